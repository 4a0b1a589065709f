package com.veldara.freeTradeArea.ui.main.contract;

import com.veldara.freeTradeArea.modelbean.UserBean;
import com.veni.tools.base.mvp.BasePresenter;

/**
 * Main screen contract: the version check and download callbacks of WelcomeContract.View, plus
 * return_UserData.
 */
public interface MainContract {
    interface View extends WelcomeContract.View {
        void return_UserData(UserBean userData);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void checkVersion(String version);

        public abstract void download(String url);
    }
}
