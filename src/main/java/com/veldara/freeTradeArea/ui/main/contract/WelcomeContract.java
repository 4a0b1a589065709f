/*
 * Declares the startup update exchange: the presenter checks the server version and downloads a
 * package, while the view receives the version data plus download start length, progress, finished
 * file or error text.
 */
package com.veldara.freeTradeArea.ui.main.contract;

import com.veldara.freeTradeArea.modelbean.CheckVersionBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

import java.io.File;

public interface WelcomeContract {
    interface View extends BaseView {
        //返回版本号信息
        void returnVersionData(CheckVersionBean versionData);

        void onStartDownload(long length);

        void onDownLoadProgress(int progress);

        void onDownLoadCompleted(File file);

        void onDownLoadError(String s);
    }

    abstract class Presenter extends BasePresenter<View> {
        // 查询服务器最新版本号
        public abstract void checkVersion(String s);

        public abstract void download(String s);
    }
}
