/*
 * Fetches a page of articles for a second-level category, 20 at a time, off the main thread, and
 * delivers the result or the error to the view on the main thread.
 */
package com.veldara.freeTradeArea.ui.trade.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.Articles;
import com.veldara.freeTradeArea.ui.trade.contract.PartnerContract;
import com.veni.tools.baserx.RxSchedulers;

public class PartnerPresenter extends PartnerContract.Presenter {

    @Override
    public void getArticles(String category2_id, int page) {
        // Callers choose only the category and page; the size of 20 per page is set here.
        HttpManager.getInstance().getOkHttpUrlService().getArticle(category2_id, page, 20).compose(RxSchedulers.<Articles>io_main()).subscribe(new RxSubscriber<Articles>(this) {
            @Override
            public void _onNext(Articles articles) {
                mView.return_NewsData(articles);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                // showMessage is true, so the view is asked to show the error message.
                mView.onErrorSuccess(code, msg, success, true);
            }
        });
    }
}
