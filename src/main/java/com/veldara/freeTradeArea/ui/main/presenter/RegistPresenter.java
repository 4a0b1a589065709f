/*
 * Presenter for registration, with one request per view callback. Registration answers through
 * return_UserData. getLogin reuses LoginPresenter.login, so the token and profile are stored
 * before return_loginUserData runs. The captcha request answers through return_Captcha. In each of
 * the three, failures reach the view only when success is false, always with showMessage true.
 */
package com.veldara.freeTradeArea.ui.main.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.LoginBean;
import com.veldara.freeTradeArea.ui.main.contract.RegistContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class RegistPresenter extends RegistContract.Presenter {

    /** A phone already registered comes back from the server as code 2. */
    @Override
    public void register(String phone, String code, String password) {
        HttpManager.getInstance().getOkHttpUrlService().register(phone, code, password).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void _onNext(Object data) {
                mView.return_UserData(data);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                // Filters out calls reported with success true, so the view's code-2 handling sees
                // only real failures.
                if (!success) {
                    mView.onErrorSuccess(code, msg, success, true);
                }
            }
        });
    }

    @Override
    public void getLogin(String phone, String password) {
        // The full login chain saves the session before MainActivity is opened.
        LoginPresenter.login(phone, password).compose(RxSchedulers.<LoginBean>io_main()).subscribe(new RxSubscriber<LoginBean>(this) {
            @Override
            public void _onNext(LoginBean loginBean) {
                mView.return_loginUserData(loginBean);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                if (!success) {
                    mView.onErrorSuccess(code, msg, success, true);
                }
            }
        });
    }

    @Override
    public void getCode(String phone) {
        HashMap<String, String> map = new HashMap<>();
        // The server expects the phone under the form key "phone".
        map.put("phone", phone);
        HttpManager.getInstance().getOkHttpUrlService().getCode(map).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void _onNext(Object data) {
                mView.return_Captcha(data);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                if (!success) {
                    mView.onErrorSuccess(code, msg, success, true);
                }
            }
        });
    }
}
