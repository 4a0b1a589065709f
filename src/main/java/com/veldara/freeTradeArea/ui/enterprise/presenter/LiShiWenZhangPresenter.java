package com.veldara.freeTradeArea.ui.enterprise.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.LiShiWenZhangBean;
import com.veldara.freeTradeArea.ui.enterprise.contract.LiShiWenZhangContract;
import com.veni.tools.baserx.RxSchedulers;

public class LiShiWenZhangPresenter extends LiShiWenZhangContract.Presenter {
    @Override
    public void getArticles(String id, int page) {
        // id must parse as a decimal int. Null or non-numeric text makes Integer.parseInt
        // throw NumberFormatException before any request is sent. Page size is fixed at 20.
        HttpManager.getInstance().getOkHttpUrlService().history2(Integer.parseInt(id),page, 20).compose(RxSchedulers.<LiShiWenZhangBean>io_main()).subscribe(new RxSubscriber<LiShiWenZhangBean>(this) {
            @Override
            public void _onNext(LiShiWenZhangBean newsListBean) {
                mView.return_NewsData(newsListBean);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, true);
            }
        });

    }
}
