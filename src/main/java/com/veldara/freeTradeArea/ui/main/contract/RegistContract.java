/*
 * Declares the registration exchange: the presenter registers, logs in or sends a captcha for a
 * phone, and the view receives each of those outcomes through its own callback.
 */
package com.veldara.freeTradeArea.ui.main.contract;

import com.veldara.freeTradeArea.modelbean.LoginBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface RegistContract {
    interface View extends BaseView {
        void return_UserData(Object result);
        void return_loginUserData(LoginBean result);
        void return_Captcha(Object result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void register(String phone, String code, String password);

        public abstract void getLogin(final String phone, final String password);

        public abstract void getCode(String phone);
    }
}
