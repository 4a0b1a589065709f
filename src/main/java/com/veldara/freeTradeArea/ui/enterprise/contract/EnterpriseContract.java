/*
 * Declares the MVP pair for a user lookup: getUserData takes a name and a password, and the view
 * receives the resulting UserBean through return_UserData.
 */
package com.veldara.freeTradeArea.ui.enterprise.contract;

import com.veldara.freeTradeArea.modelbean.UserBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface EnterpriseContract {

    interface View extends BaseView {
        void return_UserData(UserBean data);
    }

    abstract class Presenter extends BasePresenter<EnterpriseContract.View> {
        public abstract void getUserData(String name, String password);
    }
}
