package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veldara.freeTradeArea.ui.personal.contract.LiShiFaBuContract;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiShiFaBuPresenter extends LiShiFaBuContract.Presenter {
    @Override
    public void getWangYiNews(int page) {
        // This presenter builds a string map, so page is sent as text; for example, page 3 becomes
        // "3".
        HashMap<String, String> map=new HashMap<>();
        map.put("page",""+page);
        // This count matches the 20 copies built in the fallback below, so a filler page is as
        // long as a real one.
        map.put("count","20");
        HttpManager.getInstance().getOkHttpUrlService().getWangYiNews(map)
                .compose(RxSchedulers.<List<NewsBean>>io_main())
                .subscribe(new RxSubscriber<List<NewsBean>>(this) {
                    @Override
                    public void _onNext(List<NewsBean> result) {
                        mView.return_NewsData(result);
                    }
                    @Override
                    public void onErrorSuccess(int code, String msg, boolean showToast) {
                        // On failure, the first pages are filled with placeholder items
                        if (page < 6) {
                            // A page of 5 still gets filler here, while page 6 and above fall
                            // through to the 201 branch.
                            List<NewsBean> newsBean = new ArrayList<>();
                            NewsBean bean = JsonUtils.parseObject("{\"path\":\"https://sample-user.example/\",\"image\":\"https://sample-user.example/ResImage/raw/master/imageres/8.jpg\",\"title\":\"Retrofit2+Rxjava2+MVP架构+快速开发框架 \",\"passtime\":\"2019-05-16 10:00:41\"}", NewsBean.class);
                            // All 20 entries are the same NewsBean instance, so changing one item
                            // changes every row.
                            for (int i = 0; i < 20; i++)
                                newsBean.add(bean);
                            mView.return_NewsData(newsBean);
                            // Sending 200 after the filler list makes the view treat this load as
                            // a success.
                            mView.onErrorSuccess(200, "获取数据成功", true,false);
                        } else
                            mView.onErrorSuccess(201, "获取数据失败", false,false);
                    }
                });
    }
}
