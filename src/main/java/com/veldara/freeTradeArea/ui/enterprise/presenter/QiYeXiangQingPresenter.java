/*
 * Loads a company's detail, sends a follow request for it, and fetches a short preview of its
 * article history, each through the shared HTTP service. getData and getData1 call two different
 * detail endpoints but answer through the same returnData callback, so the view cannot tell from
 * the callback which one replied. The follow response goes to data and the history preview to
 * lishidata. Every error goes to onErrorSuccess with showMessage true.
 */
package com.veldara.freeTradeArea.ui.enterprise.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.LiShiWenZhangBean;
import com.veldara.freeTradeArea.modelbean.QiYeXiangQing;
import com.veldara.freeTradeArea.ui.enterprise.contract.QiYeXiangQingContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class QiYeXiangQingPresenter extends QiYeXiangQingContract.Presenter {

    @Override
    public void getData(String id) {
        HttpManager.getInstance().getOkHttpUrlService().getCompanyDetail(id).compose(RxSchedulers.<QiYeXiangQing>io_main())
                .subscribe(new RxSubscriber<QiYeXiangQing>(this) {
            @Override
            public void _onNext(QiYeXiangQing qiYeXiangQing) {
                mView.returnData(qiYeXiangQing);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, true);
            }
        });
    }

    @Override
    public void getData1(String id) {
        // Handled exactly like getData. Only the endpoint differs, and the result lands in the
        // same returnData callback.
        HttpManager.getInstance().getOkHttpUrlService().getCompanyDetail1(id).compose(RxSchedulers.<QiYeXiangQing>io_main())
                .subscribe(new RxSubscriber<QiYeXiangQing>(this) {
                    @Override
                    public void _onNext(QiYeXiangQing qiYeXiangQing) {
                        mView.returnData(qiYeXiangQing);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, true);
                    }
                });
    }

    @Override
    public void setGuanZhu(String id) {
        // The follow request body holds a single field, company_id, carrying the id text as given.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", id);
        HttpManager.getInstance().getOkHttpUrlService().getguanzhu(map).compose(RxSchedulers.<Object>io_main()).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void _onNext(Object o) {
                mView.data(o);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, true);
            }
        });
    }

    @Override
    public void getLishi(String id, String page) {
        // Asks for page 1 with a page size of 2, so at most two entries arrive. id must parse
        // as an int, or parseInt throws before the request.
        HttpManager.getInstance().getOkHttpUrlService().history2(Integer.parseInt(id), 1, 2).compose(RxSchedulers.<LiShiWenZhangBean>io_main()).subscribe(new RxSubscriber<LiShiWenZhangBean>(this) {
            @Override
            public void _onNext(LiShiWenZhangBean newsListBean) {
                // Goes to lishidata rather than returnData, so the two-item preview stays apart
                // from the detail response.
                mView.lishidata(newsListBean);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, true);
            }
        });
    }
}
