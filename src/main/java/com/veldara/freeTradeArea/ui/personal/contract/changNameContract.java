/*
 * Pairs a view receiving an untyped Object result with a presenter whose changName submits a Map
 * of String keys and values instead of a page.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

import java.util.Map;

public interface changNameContract {
    interface View extends BaseView {
        void return_NewsData(Object result);
    }

    abstract class Presenter extends BasePresenter<changNameContract.View> {
        public abstract void changName(Map<String, String> map);

    }
}
