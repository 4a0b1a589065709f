package com.veldara.freeTradeArea.ui.enterprise.contract;

import com.veldara.freeTradeArea.modelbean.BiaoQian;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * getBiaoqian takes the tag type and send takes category2_id. The view gets a BiaoQian through
 * returnData and an untyped result through returnObject.
 */
public interface PostMessageContract {

    interface View extends BaseView {
        void returnData(BiaoQian biaoQian);
        void returnObject(Object object);
    }


    abstract class Presenter extends BasePresenter<PostMessageContract.View> {
        public abstract void getBiaoqian(int type);
        public abstract void send(int category2_id,String title,String thumbnail,String content,String tags);
    }
}
