/*
 * Fetches one page from my_fans and forwards the FenSiBean unchanged to the view. Failures are
 * passed on through onErrorSuccess rather than thrown.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.FenSiBean;
import com.veldara.freeTradeArea.ui.personal.contract.FansContract;
import com.veni.tools.baserx.RxSchedulers;

public class FansPresenter extends FansContract.Presenter {
    @Override
    public void getFans(int page) {
        // The second argument is fixed at 20 for every page, matching the constant used by the
        // other paged presenters in this package.
        HttpManager.getInstance().getOkHttpUrlService().my_fans(page,20)
                .compose(RxSchedulers.<FenSiBean>io_main())
                .subscribe(new RxSubscriber<FenSiBean>(this) {
                    @Override
                    public void _onNext(FenSiBean result) {
                        mView.return_NewsData(result);
                    }
                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // The error is forwarded untouched, with showMessage false.
                        mView.onErrorSuccess(code, msg, success,false);
                    }
                });
    }
}
