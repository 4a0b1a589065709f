package com.veldara.freeTradeArea.ui.home.contract;

import com.veldara.freeTradeArea.modelbean.Articles;
import com.veldara.freeTradeArea.modelbean.Banners;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * View receives article pages and banners; the presenter loads articles by type and page.
 */
public interface HandbookContract {
    interface View extends BaseView{
        void return_NewsData(Articles newsBean);
        void return_Banners(Banners banners);
    }
    abstract class Presenter extends BasePresenter<View> {
        abstract public void getArticles(String type,int page);
        abstract public void getBanners();
    }
}
