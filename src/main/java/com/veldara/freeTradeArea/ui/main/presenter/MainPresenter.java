/*
 * Presenter for the main screen. It checks for a newer version and downloads the update file
 * through AppDownloader. The returned Disposable is not kept.
 */
package com.veldara.freeTradeArea.ui.main.presenter;

import com.veldara.freeTradeArea.MyApplication;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.CheckVersionBean;
import com.veldara.freeTradeArea.ui.main.contract.MainContract;
import com.veni.tools.baserx.RxSchedulers;

import java.io.File;

public class MainPresenter extends MainContract.Presenter {

    /** Asks the server about version; only an answer with update == 1 (newer) reaches the view. */
    @Override
    public void checkVersion(String version) {
        HttpManager.getInstance().getOkHttpUrlService().checkVersion(version).compose(RxSchedulers.<CheckVersionBean>io_main()).subscribe(new RxSubscriber<CheckVersionBean>(this) {
            @Override
            public void _onNext(CheckVersionBean versionBean) {
                if (versionBean.getUpdate() == 1) {
                    mView.returnVersionData(versionBean);
                }
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                // showMessage is false, so the version check fails quietly on the view.
                mView.onErrorSuccess(code, msg, success, false);
            }
        });
    }

    @Override
    public void download(String url) {
        // The file goes to the cache directory under one fixed name, so each download overwrites
        // the previous one.
        AppDownloader.download(url, new File(MyApplication.getContext().getCacheDir(), "update.apk"), mView);
    }
}
