/*
 * Pairs a view receiving one GuanZhuBean with a presenter whose only request, getFollows, takes an
 * int page number like most contracts here.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.GuanZhuBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface followContract {
    interface View extends BaseView {
        void return_NewsData(GuanZhuBean result);
    }

    abstract class Presenter extends BasePresenter<followContract.View> {
        public abstract void getFollows(int page);

    }
}
