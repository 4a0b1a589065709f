/*
 * Requests a page of news as a list and passes it to the view. In the status callback, a page
 * below 6 gets a built 20-item list followed by a success report, while page 6 and above get a
 * failure report.
 */
package com.veldara.freeTradeArea.ui.interaction.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veldara.freeTradeArea.ui.interaction.contract.OpinionContract;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpinionPresenter extends OpinionContract.Presenter {
    @Override
    public void getNews(int page) {
        HashMap<String, String> map = new HashMap<>();
        // Both values travel as strings in the query map, so page 3 is sent as "3". The subscriber
        // below can read page because it is never reassigned.
        map.put("page", page + "");
        map.put("count", "20");
        HttpManager.getInstance().getOkHttpUrlService().getWangYiNews(map).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<List<NewsBean>>(this) {
                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // When the request ends, failed or not, the first pages are filled with placeholder items
                        if (page < 6) {
                            List<NewsBean> newsBeans = new ArrayList();
                            String str = "{\"path\":\"https://code.example/demo/\",\"image\":\"https://code.example/demo/ResImage/raw/master/imageres/8.jpg\",\"title\":\"Retrofit2+Rxjava2+MVP架构+快速开发框架 \",\"passtime\":\"2019-05-16 10:00:41\"}";
                            // The object is parsed once and added 20 times, so every list entry is
                            // the same instance, and changing one item changes all of them.
                            NewsBean newsBean = JsonUtils.parseObject(str, NewsBean.class);
                            for (int i = 0; i < 20; i++) {
                                newsBeans.add(newsBean);
                            }
                            // For pages 1 to 5, the view gets this 20-entry list before the status
                            // report.
                            mView.return_NewsData(newsBeans);
                            // Code 200 with success true follows the built list.
                            mView.onErrorSuccess(200, "获取数据成功", true, false);
                        } else {
                            // For page 6 or higher no list is sent; the view only sees code 201
                            // with success false.
                            mView.onErrorSuccess(201, "获取数据失败", false, false);
                        }
                    }

                    @Override
                    public void _onNext(List<NewsBean> newsBeans) {
                        mView.return_NewsData(newsBeans);
                    }
                });
    }
}
