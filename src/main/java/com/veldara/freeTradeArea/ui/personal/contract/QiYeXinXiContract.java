/*
 * Pairs a view that has two callbacks with a presenter that offers three requests. One callback is
 * typed to WoDeQiYeBean and the other takes any Object; one request, getMyCompany, is keyed by int
 * page and the other two by String.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.WoDeQiYeBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface QiYeXinXiContract {
    interface View extends BaseView {
        void return_NewsData(WoDeQiYeBean result);

        /**
         * Receives an untyped result, so the implementing view must cast or inspect it itself.
         */
        void returnCollection(Object result);
    }

    abstract class Presenter extends BasePresenter<QiYeXinXiContract.View> {
        public abstract void getMyCompany(int page);
        /**
         * Both getCollection and getFavorite take a String, unlike the int page of getMyCompany.
         */
        public abstract void getCollection(String page);
        public abstract void getFavorite(String page);

    }
}
