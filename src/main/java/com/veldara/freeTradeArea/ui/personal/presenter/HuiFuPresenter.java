/*
 * Fetches one page from my_huifu and hands the LiuYanBean straight to the view. Errors bypass
 * return_NewsData and go to onErrorSuccess.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.LiuYanBean;
import com.veldara.freeTradeArea.ui.personal.contract.HuiFuContract;
import com.veni.tools.baserx.RxSchedulers;

public class HuiFuPresenter extends HuiFuContract.Presenter {
    @Override
    public void getReplies(int page) {
        // This call has the same shape as LiuYanPresenter's my_liuyan: the page comes from the
        // caller and the second argument stays 20.
        HttpManager.getInstance().getOkHttpUrlService().my_huifu(page,20)
                .compose(RxSchedulers.<LiuYanBean>io_main())
                .subscribe(new RxSubscriber<LiuYanBean>(this) {
                    @Override
                    public void _onNext(LiuYanBean result) {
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
