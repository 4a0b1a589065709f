/*
 * Pairs a view receiving a LiuYanBean with a presenter exposing getReplies(int page).
 * LiuyanContract uses the same bean type for its own paged request.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.LiuYanBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface HuiFuContract {
    interface View extends BaseView {
        void return_NewsData(LiuYanBean result);
    }

    abstract class Presenter extends BasePresenter<HuiFuContract.View> {
        public abstract void getReplies(int page);

    }
}
