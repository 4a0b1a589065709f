/*
 * Sends the caller's map to changeInfo and hands back whatever the response yields as an untyped
 * Object, since the view declares no result type.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.ui.personal.contract.changNameContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.Map;

public class ChangeNamePresenter extends changNameContract.Presenter {
    @Override
    public void changName(Map<String, String> map) {
        // The map goes out as received, with no keys added by this presenter. Error reports reach
        // the view with false as the fourth argument.
        HttpManager.getInstance().getOkHttpUrlService().changeInfo(map)
                .compose(RxSchedulers.<Object>io_main())
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void _onNext(Object result) {
                        mView.return_NewsData(result);
                    }
                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code,msg,success,false);
                    }
                });
    }
}
