/*
 * Pairs a view receiving a LiuYanBean with a presenter exposing getMessages(int page). It shares
 * its result type with HuiFuContract but requests through its own method.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.LiuYanBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface LiuyanContract {
    interface View extends BaseView {
        void return_NewsData(LiuYanBean result);
    }

    abstract class Presenter extends BasePresenter<LiuyanContract.View> {
        public abstract void getMessages(int page);

    }
}
