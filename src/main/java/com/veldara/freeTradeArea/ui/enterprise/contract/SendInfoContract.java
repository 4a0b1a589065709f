/*
 * Declares the MVP pair behind SendInfoFragment: getArticles takes an id String and a page number,
 * and each result reaches the view through return_NewsData.
 */
package com.veldara.freeTradeArea.ui.enterprise.contract;

import com.veldara.freeTradeArea.modelbean.Articles;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface SendInfoContract {

    interface View extends BaseView {
        void return_NewsData(Articles data);
    }

    abstract class Presenter extends BasePresenter<SendInfoContract.View> {
        public abstract void getArticles(String id, int page);
    }
}
