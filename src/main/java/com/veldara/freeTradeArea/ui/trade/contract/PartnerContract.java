/*
 * MVP contract for a paged article list: getArticles requests one page of a category, and the view
 * gets the Articles answer in return_NewsData.
 */
package com.veldara.freeTradeArea.ui.trade.contract;

import com.veldara.freeTradeArea.modelbean.Articles;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface PartnerContract {

    interface View extends BaseView {
        void return_NewsData(Articles data);
    }

    abstract class Presenter extends BasePresenter<PartnerContract.View> {
        public abstract void getArticles(String category2_id, int page);
    }
}
