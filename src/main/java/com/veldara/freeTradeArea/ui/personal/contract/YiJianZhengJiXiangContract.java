package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.YiJianZhengJiXiangQingBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * The view receives one YiJianZhengJiXiangQingBean per call, and the answer's id is the sole
 * request input.
 */
public interface YiJianZhengJiXiangContract {
    interface View extends BaseView {
        void return_NewsData(YiJianZhengJiXiangQingBean result);
    }

    abstract class Presenter extends BasePresenter<YiJianZhengJiXiangContract.View> {
        public abstract void getAnswerDetail(int id);

    }
}
