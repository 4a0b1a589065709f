/*
 * Pairs a view that receives a FenSiBean with a presenter whose only request, getFans, is keyed by
 * an int page number.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.FenSiBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface FansContract {
    interface View extends BaseView {
        void return_NewsData(FenSiBean result);
    }

    abstract class Presenter extends BasePresenter<FansContract.View> {
        public abstract void getFans(int page);

    }
}
