/*
 * Pairs a view that takes a NewsBean list with a presenter bound to that view, whose getNews loads
 * one page of the list.
 */
package com.veldara.freeTradeArea.ui.interaction.contract;

import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

import java.util.List;

public interface OpinionContract {
    interface View extends BaseView {
        void return_NewsData(List<NewsBean> newsBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getNews(int page);
    }
}
