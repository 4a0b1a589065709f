/*
 * Requests one page of interactions from the HTTP service and passes the parsed Interactions
 * object to the view, reporting status through the view's onErrorSuccess.
 */
package com.veldara.freeTradeArea.ui.interaction.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.Interactions;
import com.veldara.freeTradeArea.ui.interaction.contract.InteractionDetailsContract;
import com.veni.tools.baserx.RxSchedulers;

public class InteractionDetailsPresenter extends InteractionDetailsContract.Presenter {

    @Override
    public void getInteractions(int page) {
        // The page size is fixed at 20; only the page number comes from the caller.
        HttpManager.getInstance().getOkHttpUrlService().getInteractions(page, 20)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Interactions>(this) {
                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // This presenter is the only one that passes true as the fourth argument;
                        // every other presenter passes false at this point.
                        mView.onErrorSuccess(code, msg, success, true);
                    }

                    @Override
                    public void _onNext(Interactions newsBeans) {
                        mView.return_NewsData(newsBeans);
                    }
                });
    }
}
