/*
 * Pairs a view handed a List of NewsBean with a presenter exposing getNews(int page). This is the
 * same method and result type that LiShiFaBuContract declares.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

import java.util.List;

public interface WoDeXinXiangContract {
    interface View extends BaseView {
        void return_NewsData(List<NewsBean> result);
    }

    abstract class Presenter extends BasePresenter<WoDeXinXiangContract.View> {
        public abstract void getNews(int page);

    }
}
