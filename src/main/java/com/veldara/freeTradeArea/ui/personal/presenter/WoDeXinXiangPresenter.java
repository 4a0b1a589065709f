package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veldara.freeTradeArea.ui.personal.contract.WoDeXinXiangContract;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WoDeXinXiangPresenter extends WoDeXinXiangContract.Presenter {
    @Override
    public void getWangYiNews(final int page) {
        HashMap<String,String> map=new HashMap<String, String>();
        map.put("page",page+"");
        map.put("count","20");
        HttpManager.getInstance().getOkHttpUrlService().getWangYiNews(map)
                .compose(RxSchedulers.<List<NewsBean>>io_main())
                .subscribe(new RxSubscriber<List<NewsBean>>(this) {

                    @Override
                    public void _onNext(List<NewsBean> newsBeans) {
                        mView.return_NewsData(newsBeans);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean is) {
                        // on failure, the first pages are filled with placeholder items
                        if (page<6) {
                            // Any page below 6 gets a full page of 20 placeholder items plus a 200
                            // success report. Page 6 and later report 201 with a false flag
                            // instead.
                            List<NewsBean> list = new ArrayList<>();
                            NewsBean bean =JsonUtils.parseObject("{\"path\":\"https://code.example/demo/\",\"image\":\"https://code.example/demo/ResImage/raw/master/imageres/8.jpg\",\"title\":\"Retrofit2+Rxjava2+MVP架构+快速开发框架 \",\"passtime\":\"2019-05-16 10:00:41\"}",NewsBean.class);
                            for (int i = 0; i < 20; i++) {
                                // The same bean instance is added 20 times, so a change to one
                                // list entry shows in all of them.
                                list.add(bean);
                            }
                            mView.return_NewsData(list);
                            mView.onErrorSuccess(200, "获取数据成功", true, false);
                        }else {
                            mView.onErrorSuccess(201, "获取数据失败", false, false);
                        }
                    }


                });
    }
}
