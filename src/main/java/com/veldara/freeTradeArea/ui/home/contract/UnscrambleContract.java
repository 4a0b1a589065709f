package com.veldara.freeTradeArea.ui.home.contract;

import com.veldara.freeTradeArea.modelbean.Articles;
import com.veldara.freeTradeArea.modelbean.Banners;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * UnscrambleFragment calls getArticles with "2" and a page that starts at 1, and gets pages back
 * through return_NewsData.
 */
public interface UnscrambleContract {
    interface View extends BaseView{
        void return_NewsData(Articles newsBean);
        void return_Banners(Banners banners);
    }
    abstract class Presenter extends BasePresenter<View> {
        abstract public void getArticles(String type,int page);
        abstract public void getBanners();
    }
}
