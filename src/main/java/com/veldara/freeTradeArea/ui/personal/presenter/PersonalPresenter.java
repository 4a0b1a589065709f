/*
 * Serves the personal page. getUseInfo fetches the user's profile on an IO thread and hands it to
 * the view on the main thread; download saves an update package into the app's cache directory
 * through AppDownloader, which reports to the same view.
 */
package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.MyApplication;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.UserInfo;
import com.veldara.freeTradeArea.ui.main.presenter.AppDownloader;
import com.veldara.freeTradeArea.ui.personal.contract.PersonalContract;
import com.veni.tools.baserx.RxSchedulers;

import java.io.File;

public class PersonalPresenter extends PersonalContract.Presenter {
    @Override
    public void getUseInfo(String s) {
        HttpManager.getInstance().getOkHttpUrlService().getUserInfo()
                .compose(RxSchedulers.<UserInfo>io_main())
                .subscribe(new RxSubscriber<UserInfo>(this) {
                    @Override
                    public void _onNext(UserInfo userInfo) {
                        mView.UserInfo(userInfo);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // Errors reach the view with showMessage false, so the view is not asked
                        // to show them as a message.
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }

    @Override
    public void download(String url) {
        // The file name is fixed, so every download goes to the same path in the cache directory.
        AppDownloader.download(url, new File(MyApplication.getContext().getCacheDir(), "update.apk"), mView);
    }
}
