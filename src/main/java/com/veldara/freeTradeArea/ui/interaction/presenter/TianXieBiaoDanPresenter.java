/*
 * Collects six form fields into a map, posts them through the service's write call, and hands
 * whatever reply comes back to the view unchanged, with status reports going to onErrorSuccess.
 */
package com.veldara.freeTradeArea.ui.interaction.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.ui.interaction.contract.TianXieBiaoDanContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class TianXieBiaoDanPresenter extends TianXieBiaoDanContract.Presenter {

    @Override
    public void submitForm(String name, String age, String phone, int type, String content, String img) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("age", age);
        map.put("phone", phone);
        // The int type is boxed to Integer because the map holds Object values; the string fields
        // go in as given, nulls included, since HashMap accepts null values.
        map.put("type", type);
        map.put("content", content);
        map.put("img", img);
        HttpManager.getInstance().getOkHttpUrlService().write(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, false);
                    }

                    @Override
                    public void _onNext(Object newsBeans) {
                        // The reply reaches the view as a plain Object with no parsing into a
                        // model type.
                        mView.return_NewsData(newsBeans);
                    }
                });
    }
}
