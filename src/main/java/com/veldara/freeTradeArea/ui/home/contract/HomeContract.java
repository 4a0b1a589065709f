/*
 * Pairs a view that receives a list of NewsBean with a presenter that loads news by page number
 * alone, with no article type or banners involved.
 */
package com.veldara.freeTradeArea.ui.home.contract;

import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView{
        void return_NewsData(List<NewsBean> newsBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        abstract public void getNews(int page);
    }
}
