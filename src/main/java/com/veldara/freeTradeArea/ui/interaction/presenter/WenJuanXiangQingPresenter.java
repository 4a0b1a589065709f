/*
 * Looks up one questionnaire detail by its id and passes the parsed WenJuanXiangQing object to the
 * view, while status reports go to onErrorSuccess with the flag set to false.
 */
package com.veldara.freeTradeArea.ui.interaction.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.WenJuanXiangQing;
import com.veldara.freeTradeArea.ui.interaction.contract.WenJuanXiangQingContract;
import com.veni.tools.baserx.RxSchedulers;

public class WenJuanXiangQingPresenter extends WenJuanXiangQingContract.Presenter {

    @Override
    public void getQuestionnaire(int id) {
        // The id is sent alone as the detail lookup key, without the page size of 20 the list
        // requests use.
        HttpManager.getInstance().getOkHttpUrlService().getDiaoChaWenJuanXiangQing(id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<WenJuanXiangQing>(this) {
                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // The false flag matches the list presenters; only the interactions
                        // details presenter passes true.
                        mView.onErrorSuccess(code, msg, success, false);
                    }

                    @Override
                    public void _onNext(WenJuanXiangQing newsBeans) {
                        // The parsed detail object goes to the view as it is, with no paging or
                        // merging.
                        mView.return_NewsData(newsBeans);
                    }
                });
    }
}
