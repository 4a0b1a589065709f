/*
 * Loads one YiJianZhengJiXiangQingBean by id through my_questionnaire_detail1 and forwards it to
 * the view's return_NewsData. On failure, the code, message and success flag go to onErrorSuccess
 * with the trailing flag false.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.YiJianZhengJiXiangQingBean;
import com.veldara.freeTradeArea.ui.personal.contract.YiJianZhengJiXiangContract;
import com.veni.tools.baserx.RxSchedulers;

public class YiJianZhengJiXiangQingPresenter extends YiJianZhengJiXiangContract.Presenter {
    @Override
    public void getAnswerDetail(int id) {
        // id is the only argument of my_questionnaire_detail1. No page size is sent, unlike the
        // list presenters. The bean is handed to the view unchanged.
        HttpManager.getInstance().getOkHttpUrlService().my_questionnaire_detail1( id)
                .compose(RxSchedulers.<YiJianZhengJiXiangQingBean>io_main())
                .subscribe(new RxSubscriber<YiJianZhengJiXiangQingBean>(this) {

                    @Override
                    public void _onNext(YiJianZhengJiXiangQingBean result) {
                        mView.return_NewsData(result);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // The false flag matches the page loads rather than the certification and
                        // article calls, which pass true.
                        mView.onErrorSuccess(code,msg,success,false);
                    }


                });
    }
}
