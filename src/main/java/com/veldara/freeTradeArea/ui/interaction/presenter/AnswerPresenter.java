/*
 * Fetches one page of problems from the HTTP service and hands the parsed Problems object to the
 * view, while status reports go to the view's onErrorSuccess with its last flag set to false.
 */
package com.veldara.freeTradeArea.ui.interaction.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.Problems;
import com.veldara.freeTradeArea.ui.interaction.contract.AnswerContract;
import com.veni.tools.baserx.RxSchedulers;

public class AnswerPresenter extends AnswerContract.Presenter {

    @Override
    public void getProblems(int page) {
        // The page size is fixed at 20, so the caller only picks which page to load.
        HttpManager.getInstance().getOkHttpUrlService().getProblems(page, 20)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Problems>(this) {
                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // The added false is the fourth argument the view's onErrorSuccess
                        // expects; only the interactions details presenter passes true.
                        mView.onErrorSuccess(code, msg, success, false);
                    }

                    @Override
                    public void _onNext(Problems newsBeans) {
                        mView.return_NewsData(newsBeans);
                    }
                });
    }
}
