/*
 * Requests one page of the history listing with a first argument of 1 and delivers the resulting
 * LiShiFaBuBean to the view. Failures go to the view's onErrorSuccess instead of return_NewsData.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.LiShiFaBuBean;
import com.veldara.freeTradeArea.ui.personal.contract.BoHuiContract;
import com.veni.tools.baserx.RxSchedulers;

public class BoHuiPresenter extends BoHuiContract.Presenter {
    @Override
    public void getRejectedArticles(int page) {
        // DaiShenHePresenter calls the same history endpoint with 0 here, so this leading 1 alone
        // separates the two listings. The page comes from the caller, while the trailing 20 is
        // fixed for every request.
        HttpManager.getInstance().getOkHttpUrlService().history(1,page,20)
                .compose(RxSchedulers.<LiShiFaBuBean>io_main())
                .subscribe(new RxSubscriber<LiShiFaBuBean>(this) {
                    @Override
                    public void _onNext(LiShiFaBuBean result) {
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
