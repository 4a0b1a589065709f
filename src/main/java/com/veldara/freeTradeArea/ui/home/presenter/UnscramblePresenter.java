/*
 * Fetches one page of articles of a type, and the banner set, for its view. Each is a separate
 * request whose success goes to its own view callback and whose failure goes to onErrorSuccess.
 * Both requests are built the same way: the service from HttpManager's shared instance, the
 * endpoint call, RxSchedulers.io_main(), then a subscription through an RxSubscriber given this
 * presenter.
 */
package com.veldara.freeTradeArea.ui.home.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.Articles;
import com.veldara.freeTradeArea.modelbean.Banners;
import com.veldara.freeTradeArea.ui.home.contract.UnscrambleContract;
import com.veni.tools.baserx.RxSchedulers;

public class UnscramblePresenter extends UnscrambleContract.Presenter {
    @Override
    public void getArticles(String type, int page) {
        // The page number is forwarded as given, with 20 fixed as the last argument, and the
        // result reaches return_NewsData.
        HttpManager.getInstance()
                .getOkHttpUrlService()
                .getArticle(type,page,20)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Articles>(this) {
                    @Override
                    public void _onNext(Articles newListSearchBeans) {
                        mView.return_NewsData(newListSearchBeans);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, true);
                    }
                });
    }



    @Override
    public void getBanners() {
        HttpManager.getInstance()
                .getOkHttpUrlService()
                .getBaners()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Banners>(this) {
                    @Override
                    public void _onNext(Banners newListSearchBeans) {
                        mView.return_Banners(newListSearchBeans);
                    }

                    // Failures are always passed on with showMessage true.
                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, true);
                    }
                });
    }


}
