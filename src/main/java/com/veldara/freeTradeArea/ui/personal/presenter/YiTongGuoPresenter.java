/*
 * Loads one page from history for getApprovedArticles and forwards the LiShiFaBuBean to the view;
 * errors go to onErrorSuccess with the last flag false.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.LiShiFaBuBean;
import com.veldara.freeTradeArea.ui.personal.contract.YiTongGuoContract;
import com.veni.tools.baserx.RxSchedulers;

public class YiTongGuoPresenter extends YiTongGuoContract.Presenter {
    @Override
    public void getApprovedArticles(int page) {
        // The leading 2 is a fixed first argument sent with every page, and only the page number
        // varies, with 20 as the size; page 5 becomes history(2, 5, 20).
        HttpManager.getInstance().getOkHttpUrlService().history( 2,page,20)
                .compose(RxSchedulers.<LiShiFaBuBean>io_main())
                .subscribe(new RxSubscriber<LiShiFaBuBean>(this) {

                    @Override
                    public void _onNext(LiShiFaBuBean result) {
                        mView.return_NewsData(result);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code,msg,success,false);
                    }


                });
    }


}
