/*
 * Pairs a view that receives one LiShiFaBuBean per load with a presenter whose single request,
 * getRejectedArticles, takes an int page.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.LiShiFaBuBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface BoHuiContract {
    interface View extends BaseView {
        void return_NewsData(LiShiFaBuBean result);
    }

    abstract class Presenter extends BasePresenter<BoHuiContract.View> {
        public abstract void getRejectedArticles(int page);

    }
}
