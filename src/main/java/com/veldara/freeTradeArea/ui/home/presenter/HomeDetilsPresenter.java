/*
 * Fetches article details and sends the two article_id requests, collection and favorite, handing
 * each result or error to the view. Every method follows the same chain: take the service from
 * HttpManager's shared instance, call one endpoint, apply RxSchedulers.io_main(), and subscribe an
 * RxSubscriber bound to this presenter. The two detail calls differ only in the endpoint, and both
 * report through returnData. The collection and favorite calls likewise share returnCollection, so
 * the view cannot tell from the callback which of them answered.
 */
package com.veldara.freeTradeArea.ui.home.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.ArticlesDetils;
import com.veldara.freeTradeArea.ui.home.contract.HomeDetilsContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class HomeDetilsPresenter extends HomeDetilsContract.Presenter {
  /**
     * 详情
     */
    @Override
    public void getarticleDetils1(String id) {
        HttpManager.getInstance()
                .getOkHttpUrlService()
                .getArticleDetils1(id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ArticlesDetils>(this) {
                    @Override
                    public void _onNext(ArticlesDetils newListSearchBeans) {
                        mView.returnData(newListSearchBeans);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, true);

                    }
                });

    }
    /**
     * Same flow as getarticleDetils1 but through getArticleDetils. A view that fires both gets two
     * returnData calls, in whatever order the subscriptions deliver them.
     */
    @Override
    public void getarticleDetils(String id) {
        HttpManager.getInstance()
                .getOkHttpUrlService()
                .getArticleDetils(id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ArticlesDetils>(this) {
                    @Override
                    public void _onNext(ArticlesDetils newListSearchBeans) {
                        mView.returnData(newListSearchBeans);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, true);

                    }
                });

    }


    @Override
    public void getCollection(String article_id) {
        // The request body is a one-entry map keyed article_id. The id goes in as given, including
        // null, since HashMap accepts null values.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("article_id",article_id);
        HttpManager.getInstance()
                .getOkHttpUrlService()
                .getCollection(hashMap)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void _onNext(Object newListSearchBeans) {
                        mView.returnCollection(newListSearchBeans);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // Failures from every call here reach the view with showMessage true.
                        mView.onErrorSuccess(code, msg, success, true);

                    }
                });


    }

    @Override
    public void getFavorite(String article_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("article_id",article_id);
        HttpManager.getInstance()
                .getOkHttpUrlService()
                .getFavorite(hashMap)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Object>(this) {
                    // The result is passed on untyped as Object, like getCollection's, and goes to
                    // the same returnCollection callback.
                    @Override
                    public void _onNext(Object newListSearchBeans) {
                        mView.returnCollection(newListSearchBeans);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, true);

                    }
                });
    }
}
