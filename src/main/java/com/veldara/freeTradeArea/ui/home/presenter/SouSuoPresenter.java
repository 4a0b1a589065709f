/*
 * Runs a keyword search over articles of one type, page by page, and returns the result or error
 * to the view. The request goes through HttpManager's shared service, RxSchedulers.io_main() and
 * an RxSubscriber bound to this presenter.
 */
package com.veldara.freeTradeArea.ui.home.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.Articles;
import com.veldara.freeTradeArea.ui.home.contract.SouSuoContract;
import com.veni.tools.baserx.RxSchedulers;

public class SouSuoPresenter extends SouSuoContract.Presenter {

    @Override
    public void searchArticles(String word, String type, int page) {
        // word, type and page go out unchanged with a fixed last argument of 20, and results
        // arrive at returnData.
        HttpManager.getInstance()
                .getOkHttpUrlService()
                .search_article(word,type,page,20)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Articles>(this) {
                    @Override
                    public void _onNext(Articles newListSearchBeans) {
                        mView.returnData(newListSearchBeans);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, true);
                    }
                });

    }
}
