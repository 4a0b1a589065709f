/*
 * Loads a page of articles and the banner set for a view, and hands each result or error back to
 * it. Each method takes the service from HttpManager's shared instance, calls one endpoint,
 * applies RxSchedulers.io_main() and subscribes an RxSubscriber given this presenter. The two
 * requests share no state, so they may be called in any order or together.
 */
package com.veldara.freeTradeArea.ui.home.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.Articles;
import com.veldara.freeTradeArea.modelbean.Banners;
import com.veldara.freeTradeArea.ui.home.contract.HandbookContract;
import com.veni.tools.baserx.RxSchedulers;

public class HandbookPresenter extends HandbookContract.Presenter {

    @Override
    public void getArticles(String type, int page) {
          HttpManager.getInstance()
                  .getOkHttpUrlService()
                  .getArticle(type,page,20)
                  .compose(RxSchedulers.io_main())
                  .subscribe(new RxSubscriber<Articles>(this) {
                      @Override
                      public void _onNext(Articles newListSearchBeans) {
                          mView.return_NewsData(newListSearchBeans);
                      }

                      // Every failure reaches the view's onErrorSuccess with showMessage set to
                      // true, so the view decides how to show msg.
                      @Override
                      public void onErrorSuccess(int code, String msg, boolean success) {
                          mView.onErrorSuccess(code, msg, success, true);
                      }
                  });
    }

    @Override
    public void getBanners() {

        // Banners need no paging arguments, and the result goes to return_Banners.
        HttpManager.getInstance()
                .getOkHttpUrlService()
                .getBaners()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Banners>(this) {
                    @Override
                    public void _onNext(Banners newListSearchBeans) {
                        mView.return_Banners(newListSearchBeans);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, true);
                    }
                });

    }
}
