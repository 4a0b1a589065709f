/*
 * Sends the caller's map to setEnterpriseCertification and reports the outcome to the view, either
 * the parsed response through return_NewsData or the failure through onErrorSuccess.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.ui.personal.contract.RenZhengContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class RenZhengPresenter extends RenZhengContract.Presenter {
    @Override
    public void sendCertification(HashMap<String, String> map) {
        // The map goes to the service exactly as given; no keys are added or checked here.
        HttpManager.getInstance().getOkHttpUrlService().setEnterpriseCertification(map)
                .compose(RxSchedulers.<Object>io_main())
                .subscribe(new RxSubscriber<Object>(this) {

                    @Override
                    public void _onNext(Object result) {
                        mView.return_NewsData(result);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // Passes true as the last flag, as the article calls in QiYeXinXiPresenter
                        // do, unlike the page loads, which pass false.
                        mView.onErrorSuccess(code,msg,success,true);
                    }


                });
    }
}
