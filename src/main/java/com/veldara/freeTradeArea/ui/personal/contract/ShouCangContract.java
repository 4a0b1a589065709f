/*
 * Pairs a view that is handed one ListCollections object with a presenter whose single request,
 * getCollections, is addressed by an int page number.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.ListCollections;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface ShouCangContract {
    interface View extends BaseView {
        void return_NewsData(ListCollections result);
    }

    abstract class Presenter extends BasePresenter<ShouCangContract.View> {
        public abstract void getCollections(int page);
    }
}
