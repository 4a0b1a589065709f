package com.veldara.freeTradeArea.ui.home.contract;

import com.veldara.freeTradeArea.modelbean.Articles;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface SouSuoContract {
    interface View extends BaseView{
        void returnData(Articles newsBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes the search word as well as the type, unlike the other article loaders.
         */
        abstract public void searchArticles(String word,String type, int page);
    }
}
