/*
 * MVP pair for the entry forms. XinXiLuRuFormActivity implements View and XinXiLuRuPresenter
 * extends Presenter. Each presenter method answers through one callback, and failures go through
 * onErrorSuccess.
 */
package com.veldara.freeTradeArea.ui.main.contract;

import com.veldara.freeTradeArea.modelbean.UploadImg;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

import java.io.File;
import java.util.Map;

/**
 * Information entry forms (QiYeLei, ChangFangLei): upload answers through return_Upload, template
 * through return_Template, submit through return_Submit.
 */
public interface XinXiLuRuContract {
    interface View extends BaseView {
        void return_Upload(UploadImg data);

        void return_Template(File file);

        void return_Submit(Object data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * file is the picture to send, while template's file is the destination to write.
         */
        public abstract void upload(File file);

        public abstract void template(File file);

        public abstract void submit(Map<String, String> map);
    }
}
