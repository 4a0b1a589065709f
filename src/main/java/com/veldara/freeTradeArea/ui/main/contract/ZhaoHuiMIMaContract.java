/*
 * Declares the password-recovery exchange: the presenter sends a captcha or resets the password,
 * and the view gets one callback for each outcome.
 */
package com.veldara.freeTradeArea.ui.main.contract;

import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface ZhaoHuiMIMaContract {
    interface View extends BaseView {
        void return_UserData(Object result);
        void return_Captcha(Object result);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes the new password and its confirmation separately, so comparing them is left to the
         * implementation.
         */
        public abstract void zhaohuimima(String phone, String code, String passwrod, String passwordReg);

        public abstract void getCode(String phone);
    }
}
