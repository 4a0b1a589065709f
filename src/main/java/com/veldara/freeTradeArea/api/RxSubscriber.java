package com.veldara.freeTradeArea.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veni.tools.base.mvp.BasePresenter;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of one request, dropped with its presenter (if any). The result goes to _onNext; then onErrorSuccess reports the end:
 * (200, "", true) after success, or (code, msg, false) on failure, where an HTTP error body
 * {"code":..,"msg":..} gives code and msg. Callers show msg only when success is false.
 */
public abstract class RxSubscriber<T> extends DisposableObserver<T> {

    public RxSubscriber(BasePresenter presenter) {
        if (presenter != null) {
            presenter.mRxManager.add(this);
        }
    }

    public abstract void _onNext(T t);

    public abstract void onErrorSuccess(int code, String msg, boolean success);

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        int code = -1;
        String msg = e instanceof IOException ? "网络连接失败" : "数据错误";
        if (e instanceof HttpException) {
            code = ((HttpException) e).code();
            msg = "请求失败";
            try {
                JsonObject body = new Gson().fromJson(((HttpException) e).response().errorBody().string(), JsonObject.class);
                code = body.get("code").getAsInt();
                msg = body.get("msg").getAsString();
            } catch (Exception ignored) {
            }
        }
        onErrorSuccess(code, msg, false);
    }

    @Override
    public void onComplete() {
        onErrorSuccess(200, "", true);
    }
}
