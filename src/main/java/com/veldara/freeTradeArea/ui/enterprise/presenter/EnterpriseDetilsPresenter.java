/*
 * Loads one page of the company list from the HTTP service and hands it to the view. A response
 * goes to return_NewsData. An error goes to onErrorSuccess with showMessage set to true.
 */
package com.veldara.freeTradeArea.ui.enterprise.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.Companys;
import com.veldara.freeTradeArea.ui.enterprise.contract.EnterpriseDetilsContract;
import com.veni.tools.baserx.RxSchedulers;

public class EnterpriseDetilsPresenter extends EnterpriseDetilsContract.Presenter {

    @Override
    public void getCompanies(int page) {
        // The page number is passed through unchanged. The fixed 20 is the page size given as
        // getCompanys' second argument.
        HttpManager.getInstance().getOkHttpUrlService().getCompanys(page, 20).compose(RxSchedulers.<Companys>io_main()).subscribe(new RxSubscriber<Companys>(this) {
            @Override
            public void _onNext(Companys newsListBean) {
                mView.return_NewsData(newsListBean);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, true);
            }
        });
    }
}
