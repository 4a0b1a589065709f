/*
 * Loads one page of articles for a category id and passes it to the view. A response goes to
 * return_NewsData and an error to onErrorSuccess with showMessage true.
 */
package com.veldara.freeTradeArea.ui.enterprise.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.Articles;
import com.veldara.freeTradeArea.ui.enterprise.contract.SendInfoContract;
import com.veni.tools.baserx.RxSchedulers;

public class SendInfoPresenter extends SendInfoContract.Presenter {


    @Override
    public void getArticles(String id, int page) {
        // id is passed as the first argument of getArticle (SendInfoFragment passes "5"). The
        // fixed size of 20 matches that fragment's end-of-list check.
        HttpManager.getInstance().getOkHttpUrlService().getArticle(id, page, 20).compose(RxSchedulers.<Articles>io_main()).subscribe(new RxSubscriber<Articles>(this) {
            @Override
            public void _onNext(Articles newsListBean) {
                // The whole Articles object is passed on. Deciding whether to append or replace is
                // left to the view.
                mView.return_NewsData(newsListBean);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, true);
            }
        });
    }
}
