/*
 * getNews requests one page of news, twenty items per page, and passes the list to the view's
 * return_NewsData. Failures reach the view's onErrorSuccess with true added as a fourth argument.
 */
package com.veldara.freeTradeArea.ui.home.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veldara.freeTradeArea.ui.home.contract.HomeContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;
import java.util.List;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void getNews(int page) {
        HashMap<String, String> map = new HashMap<>();
        // Parameters are sent as strings, so page 3 becomes "3"; count stays fixed at 20.
        map.put("page", page + "");
        map.put("count", "20");
        HttpManager.getInstance().getOkHttpUrlService().getWangYiNews(map).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<List<NewsBean>>(this) {
                    @Override
                    public void _onNext(List<NewsBean> newsBeans) {
                        mView.return_NewsData(newsBeans);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, true);
                    }
                });
    }
}
