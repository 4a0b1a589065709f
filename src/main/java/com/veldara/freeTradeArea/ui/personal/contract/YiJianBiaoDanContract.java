/*
 * Pairs a view receiving one YiJianBiaoDanBean with a presenter whose getForms takes an int page,
 * whereas the detail contract is keyed by a form id.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.YiJianBiaoDanBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface YiJianBiaoDanContract {
    interface View extends BaseView {
        void return_NewsData(YiJianBiaoDanBean result);
    }

    abstract class Presenter extends BasePresenter<YiJianBiaoDanContract.View> {
        public abstract void getForms(int page);

    }
}
