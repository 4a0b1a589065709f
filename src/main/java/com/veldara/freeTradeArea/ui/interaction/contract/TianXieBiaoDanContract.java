/*
 * Pairs a view that receives an untyped Object reply with a presenter, typed to that view, that
 * submits six form fields in one call.
 */
package com.veldara.freeTradeArea.ui.interaction.contract;

import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface TianXieBiaoDanContract {
    interface View extends BaseView {
        void return_NewsData(Object newsBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void submitForm(String name, String age, String phone, int type, String content, String img);
    }
}
