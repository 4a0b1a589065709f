/*
 * Sends the two password-recovery requests through the shared HTTP service and hands each result
 * to the contract's view. The code request goes to return_Captcha and the reset goes to
 * return_UserData. Both calls run on an IO thread and deliver on the main thread through
 * RxSchedulers.io_main. Both report errors to the view with showMessage set to true.
 */
package com.veldara.freeTradeArea.ui.main.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.ui.main.contract.ZhaoHuiMIMaContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

/**
 * Password recovery: getCode asks the server to text a code to the phone, zhaohuimima sets the new
 * password when the phone is registered and the code is the one sent.
 */
public class ZhaoHuiMIMaPresenter extends ZhaoHuiMIMaContract.Presenter {
    @Override
    public void zhaohuimima(String phone, String code, String passwrod, String passwordReg) {
        // All four arguments go to the service unchanged, and no field is checked here, so any
        // check on empty or mismatched input has to happen in the view before this call.
        HttpManager.getInstance().getOkHttpUrlService().zhaohuimima(phone, code, passwrod, passwordReg)
                .compose(RxSchedulers.<Object>io_main())
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void _onNext(Object o) {
                        mView.return_UserData(o);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, true);
                    }
                });
    }

    @Override
    public void getCode(String phone) {
        HashMap<String, String> map = new HashMap<>();
        // The phone travels as a one-entry map keyed "phone", while the reset passes its fields as
        // separate arguments.
        map.put("phone", phone);
        HttpManager.getInstance().getOkHttpUrlService().getCode(map)
                .compose(RxSchedulers.<Object>io_main())
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void _onNext(Object o) {
                        mView.return_Captcha(o);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, true);
                    }
                });
    }
}
