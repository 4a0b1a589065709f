/*
 * Loads one page from my_follows and hands the GuanZhuBean to the view's return_NewsData; errors
 * go to onErrorSuccess with the trailing flag false.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.GuanZhuBean;
import com.veldara.freeTradeArea.ui.personal.contract.followContract;
import com.veni.tools.baserx.RxSchedulers;

public class followPresenter extends followContract.Presenter {
    @Override
    public void getFollows(int page) {
        // The size is fixed at 20, so pages 1 and 2 request my_follows(1, 20) and my_follows(2,
        // 20); the page value is not checked here.
        HttpManager.getInstance().getOkHttpUrlService().my_follows( page,20)
                .compose(RxSchedulers.<GuanZhuBean>io_main())
                .subscribe(new RxSubscriber<GuanZhuBean>(this) {

                    @Override
                    public void _onNext(GuanZhuBean result) {
                        mView.return_NewsData(result);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code,msg,success,false);
                    }


                });
    }
}
