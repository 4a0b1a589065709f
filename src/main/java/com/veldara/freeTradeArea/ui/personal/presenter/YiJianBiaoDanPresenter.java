/*
 * Requests one page from yijianbiaodan and passes the YiJianBiaoDanBean to the view's
 * return_NewsData; failures reach onErrorSuccess with the last flag false.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.YiJianBiaoDanBean;
import com.veldara.freeTradeArea.ui.personal.contract.YiJianBiaoDanContract;
import com.veni.tools.baserx.RxSchedulers;

public class YiJianBiaoDanPresenter extends YiJianBiaoDanContract.Presenter {
    @Override
    public void getForms(int page) {
        // Page and size go as ints, not as the strings used in ShouCangPresenter; for page 1 the
        // call is yijianbiaodan(1, 20).
        HttpManager.getInstance().getOkHttpUrlService().yijianbiaodan(page,20)
                .compose(RxSchedulers.<YiJianBiaoDanBean>io_main())
                .subscribe(new RxSubscriber<YiJianBiaoDanBean>(this) {

                    @Override
                    public void _onNext(YiJianBiaoDanBean result) {
                        mView.return_NewsData(result);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code,msg,success,false);
                    }


                });
    }
}
