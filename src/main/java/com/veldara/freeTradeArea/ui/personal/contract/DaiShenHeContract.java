/*
 * Pairs a view receiving one LiShiFaBuBean with a presenter exposing getPendingArticles(int page).
 * The same bean type serves BoHuiContract and YiTongGuoContract.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.LiShiFaBuBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface DaiShenHeContract {
    interface View extends BaseView {
        void return_NewsData(LiShiFaBuBean result);
    }

    abstract class Presenter extends BasePresenter<DaiShenHeContract.View> {
        public abstract void getPendingArticles(int page);

    }
}
