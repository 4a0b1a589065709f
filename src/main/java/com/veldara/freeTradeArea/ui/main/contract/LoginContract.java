/*
 * Declares the login exchange: the presenter takes phone and password through getLogin, and the
 * view receives the resulting LoginBean.
 */
package com.veldara.freeTradeArea.ui.main.contract;

import com.veldara.freeTradeArea.modelbean.LoginBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface LoginContract {
    interface View extends BaseView {
        void return_UserData(LoginBean result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getLogin(String phone, String password);
    }
}
