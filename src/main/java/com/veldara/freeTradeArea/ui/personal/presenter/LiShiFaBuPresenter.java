/*
 * Builds a query map from the page number and a fixed count, then sends it to getWangYiNews. The
 * resulting List of NewsBean goes to the view, and errors go to onErrorSuccess with false.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veldara.freeTradeArea.ui.personal.contract.LiShiFaBuContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;
import java.util.List;

public class LiShiFaBuPresenter extends LiShiFaBuContract.Presenter {
    @Override
    public void getNews(int page) {
        HashMap<String, String> map=new HashMap<>();
        // Map values are Strings, so page 3 becomes "3" and the map holds page=3 and count=20.
        map.put("page",""+page);
        map.put("count","20");
        // A fresh map is built on each call, so no entries carry over from one page request to the
        // next.
        HttpManager.getInstance().getOkHttpUrlService().getWangYiNews(map)
                .compose(RxSchedulers.<List<NewsBean>>io_main())
                .subscribe(new RxSubscriber<List<NewsBean>>(this) {
                    @Override
                    public void _onNext(List<NewsBean> result) {
                        mView.return_NewsData(result);
                    }
                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success,false);
                    }
                });
    }
}
