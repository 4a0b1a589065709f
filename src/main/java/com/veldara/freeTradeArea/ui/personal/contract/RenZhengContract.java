/*
 * Pairs a view receiving an untyped Object result with a presenter that submits a HashMap of
 * String fields through sendCertification rather than a page.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

import java.util.HashMap;

public interface RenZhengContract {
    interface View extends BaseView {
        void return_NewsData(Object result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void sendCertification(HashMap<String, String> map);
    }
}
