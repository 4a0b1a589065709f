// Stand-in for the Umeng share SDK (com.umeng.socialize) UMImage, written from this app's calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.support.annotation.DrawableRes;

/** A share thumbnail: an app drawable or an image URL (which may be null). */
public class UMImage {
    private final String source;

    public UMImage(Context context, @DrawableRes int resId) {
        source = "res:0x" + Integer.toHexString(resId);
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    @Override
    public String toString() {
        return String.valueOf(source);
    }
}
