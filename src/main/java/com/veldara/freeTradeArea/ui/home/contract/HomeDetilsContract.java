/*
 * Article detail contract: each presenter call takes the article id as a string, and the view
 * receives either the parsed ArticlesDetils or an untyped Object through returnCollection.
 */
package com.veldara.freeTradeArea.ui.home.contract;

import com.veldara.freeTradeArea.modelbean.ArticlesDetils;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface HomeDetilsContract {
    interface View extends BaseView{
        void returnData(ArticlesDetils articleDetils);
        void returnCollection(Object object);
    }
    abstract class Presenter extends BasePresenter<View> {
        abstract public void getarticleDetils(String id);
        abstract public void getarticleDetils1(String id);
        abstract public void getCollection(String id);
        abstract public void getFavorite(String id);
    }
}
