/*
 * Requests one page from my_questionnaires and hands the YiJianZhengJiBean to the view's
 * return_NewsData; failures go to onErrorSuccess with the trailing flag false.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.YiJianZhengJiBean;
import com.veldara.freeTradeArea.ui.personal.contract.YiJianZhengJiContract;
import com.veni.tools.baserx.RxSchedulers;

public class YiJianZhengJiPresenter extends YiJianZhengJiContract.Presenter {
    @Override
    public void getAnswers(int page) {

        // The page number passes through unchanged with a fixed size of 20, so page 4 requests
        // my_questionnaires(4, 20).
        HttpManager.getInstance().getOkHttpUrlService().my_questionnaires( page,20)
                .compose(RxSchedulers.<YiJianZhengJiBean>io_main())
                .subscribe(new RxSubscriber<YiJianZhengJiBean>(this) {

                    @Override
                    public void _onNext(YiJianZhengJiBean result) {
                        mView.return_NewsData(result);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code,msg,success,false);
                    }


                });
    }
}
