/*
 * Login logic used in three places. getLogin serves the login screen. The static login is reused
 * by RegistPresenter after registration, and saveUserInfo is reused by XinXiLuRuPresenter after a
 * form submit. login first authenticates, then stores the token, the login flag and the request
 * header value, and only then fetches and saves the profile. Subscribers receive the LoginBean,
 * not the profile.
 */
package com.veldara.freeTradeArea.ui.main.presenter;

import android.content.Context;

import com.veldara.freeTradeArea.MyApplication;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.LoginBean;
import com.veldara.freeTradeArea.modelbean.UserInfo;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.main.contract.LoginContract;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void getLogin(String phone, String password) {
        // Every failure reaches the view with showMessage true.
        login(phone, password).compose(RxSchedulers.<LoginBean>io_main()).subscribe(new RxSubscriber<LoginBean>(this) {
            @Override
            public void _onNext(LoginBean loginBean) {
                mView.return_UserData(loginBean);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, true);
            }
        });
    }

    /**
     * Logs in and keeps the session: the token (AppTools and HttpManager), the login flag and the
     * user's profile that the other screens read through AppTools.getUserBean.
     */
    public static Observable<LoginBean> login(String phone, String password) {
        return HttpManager.getInstance().getOkHttpUrlService().login(phone, password)
                .flatMap(new Function<LoginBean, ObservableSource<LoginBean>>() {
                    @Override
                    public ObservableSource<LoginBean> apply(final LoginBean loginBean) {
                        // These values are stored before the profile request in the chain is sent.
                        // The header value is the token type, a space and the access token, for
                        // example "Bearer xyz".
                        Context context = MyApplication.getContext();
                        AppTools.saveToken(context, loginBean.getAccess_token());
                        AppTools.setLogin(context, true);
                        HttpManager.getInstance().setToken(loginBean.getToken_type() + " " + loginBean.getAccess_token());
                        // The UserInfo is only saved and then swapped for the LoginBean, so login
                        // emits nothing until the profile request has also succeeded. A profile
                        // failure fails the whole login.
                        return saveUserInfo().map(new Function<UserInfo, LoginBean>() {
                            @Override
                            public LoginBean apply(UserInfo userInfo) {
                                return loginBean;
                            }
                        });
                    }
                });
    }

    /** Fetches the logged-in user's profile and saves it for AppTools.getUserBean. */
    public static Observable<UserInfo> saveUserInfo() {
        return HttpManager.getInstance().getOkHttpUrlService().getUserInfo().map(new Function<UserInfo, UserInfo>() {
            @Override
            public UserInfo apply(UserInfo userInfo) {
                AppTools.saveUserBean(MyApplication.getContext(), JsonUtils.toJson(userInfo));
                return userInfo;
            }
        });
    }
}
