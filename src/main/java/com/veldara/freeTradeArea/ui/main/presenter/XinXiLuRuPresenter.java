/*
 * Network side of the entry forms. It uploads the picture as multipart, downloads the template
 * into the given file, and submits the form map. After a submit it refreshes the saved profile
 * through LoginPresenter.saveUserInfo. Each success goes to one view callback, and every failure
 * is forwarded with showMessage true.
 */
package com.veldara.freeTradeArea.ui.main.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.UploadImg;
import com.veldara.freeTradeArea.modelbean.UserInfo;
import com.veldara.freeTradeArea.ui.main.contract.XinXiLuRuContract;
import com.veni.tools.baserx.RxSchedulers;

import java.io.File;
import java.util.Map;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class XinXiLuRuPresenter extends XinXiLuRuContract.Presenter {

    @Override
    public void upload(File file) {
        // The part is labelled image/png whatever the file holds, and is sent under the form name
        // "rich", with the file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("rich", file.getName(), body);
        HttpManager.getInstance().getOkHttpUrlService().uploadrich(part).compose(RxSchedulers.<UploadImg>io_main()).subscribe(new RxSubscriber<UploadImg>(this) {
            @Override
            public void _onNext(UploadImg data) {
                mView.return_Upload(data);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, true);
            }
        });
    }

    @Override
    public void template(File file) {
        // Only the finished File passes, and the length and percent events are dropped. No
        // scheduler compose is needed, because fetch already delivers on the main thread.
        AppDownloader.fetch(HttpManager.getInstance().getOkHttpUrlService().template(), file).filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) {
                return o instanceof File;
            }
        }).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void _onNext(Object data) {
                mView.return_Template((File) data);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, true);
            }
        });
    }

    /** Stores the entry; the server marks the user's info complete, so the saved profile is refreshed. */
    @Override
    public void submit(Map<String, String> map) {
        // The entry's own response is discarded and the re-fetched profile is passed on instead. A
        // failure in either request reaches onErrorSuccess, so the view does not close.
        HttpManager.getInstance().getOkHttpUrlService().xinxiluru(map).flatMap(new Function<Object, ObservableSource<UserInfo>>() {
            @Override
            public ObservableSource<UserInfo> apply(Object o) {
                return LoginPresenter.saveUserInfo();
            }
        }).compose(RxSchedulers.<UserInfo>io_main()).subscribe(new RxSubscriber<UserInfo>(this) {
            @Override
            public void _onNext(UserInfo data) {
                mView.return_Submit(data);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, true);
            }
        });
    }
}
