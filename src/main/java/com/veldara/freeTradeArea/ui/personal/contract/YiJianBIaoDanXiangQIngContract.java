package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.BiaoDanXiangQingBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * The view receives one BiaoDanXiangQingBean, and the only input the presenter takes is the
 * form's int id.
 */
public interface YiJianBIaoDanXiangQIngContract {
    interface View extends BaseView {
        void return_NewsData(BiaoDanXiangQingBean result);
    }

    abstract class Presenter extends BasePresenter<YiJianBIaoDanXiangQIngContract.View> {
        public abstract void getFormDetail(int id);

    }
}
