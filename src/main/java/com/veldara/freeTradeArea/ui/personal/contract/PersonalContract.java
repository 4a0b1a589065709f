package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.UserInfo;
import com.veldara.freeTradeArea.ui.main.contract.WelcomeContract;
import com.veni.tools.base.mvp.BasePresenter;

/**
 * The personal page: user info, plus the version and download callbacks it shares with WelcomeContract.
 */
public interface PersonalContract {
    interface View extends WelcomeContract.View {
        void UserInfo(UserInfo userInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUseInfo(String s);

        public abstract void download(String url);
    }
}
