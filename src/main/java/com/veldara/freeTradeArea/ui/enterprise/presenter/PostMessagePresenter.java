/*
 * Fetches the tag list for a type and posts a new message, each through the shared HTTP service.
 * Both calls follow one pattern. The response goes to its own view callback, returnData for tags
 * or returnObject for the post. Any error goes to onErrorSuccess with showMessage true.
 */
package com.veldara.freeTradeArea.ui.enterprise.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.BiaoQian;
import com.veldara.freeTradeArea.ui.enterprise.contract.PostMessageContract;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PostMessagePresenter extends PostMessageContract.Presenter {

    @Override
    public void getBiaoqian(int type) {
        // The tag endpoint takes the type as text, e.g. 2 is sent as "2".
        HttpManager.getInstance().getOkHttpUrlService().getTags(type+"").compose(RxSchedulers.<BiaoQian>io_main()).subscribe(new RxSubscriber<BiaoQian>(this) {
            @Override
            public void _onNext(BiaoQian biaoQian) {
                mView.returnData(biaoQian);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, true);
            }
        });
    }

    @Override
    public void send(int id, String title, String thumbnail, String content,String tag_name) {
        // Keys are the field names the send endpoint receives. id goes in as a boxed Integer and
        // the rest as Strings. A null argument is stored as a null value, not left out.
        HashMap<String,Object> map=new HashMap<>();
        map.put("category2_id",id);
        map.put("title",title);
        map.put("thumbnail",thumbnail);
        map.put("content",content);
        map.put("tags",tag_name);

        // The response is typed as Object, so this presenter hands it to the view without reading
        // it.
        HttpManager.getInstance().getOkHttpUrlService().send(map).compose(RxSchedulers.<Object>io_main()).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void _onNext(Object o) {
                mView.returnObject(o);
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, true);
            }
        });
    }
}
