/*
 * Loads one page of the history listing with a leading 0 and passes the LiShiFaBuBean to the view.
 * Errors are routed to the view's onErrorSuccess.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.LiShiFaBuBean;
import com.veldara.freeTradeArea.ui.personal.contract.DaiShenHeContract;
import com.veni.tools.baserx.RxSchedulers;

public class DaiShenHePresenter extends DaiShenHeContract.Presenter {
    @Override
    public void getPendingArticles(int page) {
        // Only the first argument differs from BoHuiPresenter, which passes 1 to this same call.
        // The page varies per request, while the final 20 stays constant.
        HttpManager.getInstance().getOkHttpUrlService().history(0,page,20)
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
