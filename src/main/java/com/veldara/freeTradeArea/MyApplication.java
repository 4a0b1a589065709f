package com.veldara.freeTradeArea;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application Context for the tools whose methods take none (AppTools getters, MapUtil,
 * GetFile).
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
