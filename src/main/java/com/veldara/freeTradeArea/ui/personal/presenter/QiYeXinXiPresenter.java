/*
 * Connects a view to three backend calls: my_company, which returns a WoDeQiYeBean, and
 * getCollection and getFavorite, which each take an article id. Each method takes the service from
 * the HttpManager singleton, composes the call with RxSchedulers.io_main() and subscribes an
 * RxSubscriber. That subscriber forwards either the parsed result or the error code, message and
 * success flag to the view held in the inherited mView field.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.WoDeQiYeBean;
import com.veldara.freeTradeArea.ui.personal.contract.QiYeXinXiContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class QiYeXinXiPresenter extends QiYeXinXiContract.Presenter {
    @Override
    public void getMyCompany(int page) {
        // my_company() takes no arguments, and the parsed WoDeQiYeBean is handed to
        // return_NewsData unchanged.
        HttpManager.getInstance().getOkHttpUrlService().my_company()
                .compose(RxSchedulers.<WoDeQiYeBean>io_main())
                .subscribe(new RxSubscriber<WoDeQiYeBean>(this) {

                    @Override
                    public void _onNext(WoDeQiYeBean result) {
                        mView.return_NewsData(result);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // The trailing flag is false here but true in getCollection and
                        // getFavorite, and that flag is the only difference between their error
                        // paths and this one.
                        mView.onErrorSuccess(code,msg,success,false);
                    }


                });
    }

    @Override
    public void getCollection(String id) {
        HashMap<String, String> map = new HashMap();
        // The id travels as the value under the key article_id; a null id is stored as a null
        // value, since HashMap accepts null values.
        map.put("article_id", id);
        HttpManager.getInstance().getOkHttpUrlService().getCollection( map)
                .compose(RxSchedulers.<Object>io_main())
                .subscribe(new RxSubscriber<Object>(this) {

                    @Override
                    public void _onNext(Object result) {
                        mView.returnCollection(result);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code,msg,success,true);
                    }


                });
    }

    @Override
    public void getFavorite(String id) {
        HashMap<String, String> map = new HashMap();
        map.put("article_id", id);
        HttpManager.getInstance().getOkHttpUrlService().getFavorite( map)
                .compose(RxSchedulers.<Object>io_main())
                .subscribe(new RxSubscriber<Object>(this) {

                    @Override
                    public void _onNext(Object result) {
                        // getCollection uses this same callback, so the view receives both results
                        // through returnCollection with nothing marking which request produced it.
                        mView.returnCollection(result);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code,msg,success,true);
                    }


                });
    }


}
