// Stand-in for the Umeng share SDK (com.umeng.socialize) ShareAction, written from this app's calls. No keys, no network.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * open() shows the platforms in a picker. Picking one "shares": the share is written to the log and to SHARED
 * ("PLATFORM url | title | description | thumb"), and the listener hears onStart then onResult; 取消 gives
 * onCancel.
 */
public class ShareAction {
    public static final List<String> SHARED = new ArrayList<>();
    private final Activity activity;
    private UMWeb media;
    private List<SHARE_MEDIA> platforms = new ArrayList<>();
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        platforms = Arrays.asList(list);
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        String[] names = new String[platforms.size()];
        for (int i = 0; i < names.length; i++) names[i] = platforms.get(i).toString();
        new AlertDialog.Builder(activity).setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(platforms.get(which));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onCancel(null);
                    }
                })
                .show();
    }

    private void share(SHARE_MEDIA platform) {
        if (listener != null) listener.onStart(platform);
        String record = platform.name() + " " + media;
        Log.i("ShareAction", record);
        SHARED.add(record);
        if (listener != null) listener.onResult(platform);
    }
}
