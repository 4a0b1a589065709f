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
         * Takes a number as well as a keyword, unlike the other article searches.
         */
        abstract public void getWangYiNews(String number,String keyword, int page);
    }
}
