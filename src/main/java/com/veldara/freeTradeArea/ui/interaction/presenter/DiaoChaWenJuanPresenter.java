/*
 * Loads one page of questionnaires from the HTTP service and passes the parsed DiaoChaWenJuan
 * object to the view, while status reports go to the view's onErrorSuccess.
 */
package com.veldara.freeTradeArea.ui.interaction.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.DiaoChaWenJuan;
import com.veldara.freeTradeArea.ui.interaction.contract.DiaoChaWenJuanContract;
import com.veni.tools.baserx.RxSchedulers;

public class DiaoChaWenJuanPresenter extends DiaoChaWenJuanContract.Presenter {

    @Override
    public void getQuestionnaires(int page) {
        // The page size is fixed at 20, matching the other list requests, so page n asks for the
        // n-th block of 20.
        HttpManager.getInstance().getOkHttpUrlService().getDiaoChaWenJuan(page, 20)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DiaoChaWenJuan>(this) {
                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // The fourth argument is false here, as in the other presenters apart from
                        // the interactions details one.
                        mView.onErrorSuccess(code, msg, success, false);
                    }

                    @Override
                    public void _onNext(DiaoChaWenJuan newsBeans) {
                        mView.return_NewsData(newsBeans);
                    }
                });
    }
}
