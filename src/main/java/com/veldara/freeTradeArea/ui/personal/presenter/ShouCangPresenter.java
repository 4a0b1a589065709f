/*
 * Loads one page through setmyCollection and hands the ListCollections result to the view, or
 * forwards the error code, message and success flag with the trailing flag false.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.ListCollections;
import com.veldara.freeTradeArea.ui.personal.contract.ShouCangContract;
import com.veni.tools.baserx.RxSchedulers;

public class ShouCangPresenter extends ShouCangContract.Presenter {
    /**
     * The int page becomes a string by concatenation: for page 3 the call sends "0", "3" and "20",
     * and a page of -1 would be sent as "-1" with no check.
     */
    @Override
    public void getCollections(int page) {

        // The request takes its values as separate arguments: a fixed "0", the page as a string
        // and a page size of 20.
        HttpManager.getInstance().getOkHttpUrlService().setmyCollection( "0",page+"", "20")
                .compose(RxSchedulers.<ListCollections>io_main())
                .subscribe(new RxSubscriber<ListCollections>(this) {

                    @Override
                    public void _onNext(ListCollections result) {
                        mView.return_NewsData(result);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code,msg,success,false);
                    }


                });
    }


}
