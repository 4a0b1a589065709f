/*
 * Pairs a view that receives a list of NewsBean items with a presenter, typed to that view, whose
 * getNews asks for one page of them.
 */
package com.veldara.freeTradeArea.ui.interaction.contract;

import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

import java.util.List;

public interface InteractionContract {
    interface View extends BaseView {
        void return_NewsData(List<NewsBean> newsBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getNews(int page);
    }
}
