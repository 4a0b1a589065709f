package com.veldara.freeTradeArea.tools;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.google.gson.Gson;
import com.veldara.freeTradeArea.MyApplication;
import com.veldara.freeTradeArea.modelbean.UserInfo;

import java.io.File;

/**
 * The session kept across starts: the bare access token, the login flag, the user's profile (as
 * JSON) and the category of the tab last shown.
 */
public class AppTools {
    private static final String TOKEN = "token";
    private static final String LOGIN = "login";
    private static final String USER = "user_bean";
    private static final String CATEGORY2_ID = "category2_id";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("app_tools", Context.MODE_PRIVATE);
    }

    public static void saveToken(Context context, String token) {
        prefs(context).edit().putString(TOKEN, token).apply();
    }

    public static String getToken() {
        return prefs(MyApplication.getContext()).getString(TOKEN, "");
    }

    public static void setLogin(Context context, boolean login) {
        prefs(context).edit().putBoolean(LOGIN, login).apply();
    }

    /** Logged in only while the flag is set and a token is kept: clearing the token logs out. */
    public static boolean isLogin() {
        return prefs(MyApplication.getContext()).getBoolean(LOGIN, false) && !getToken().isEmpty();
    }

    public static void saveCategory2_id(Context context, String category2_id) {
        prefs(context).edit().putString(CATEGORY2_ID, category2_id).apply();
    }

    public static String getCategory2_id() {
        return prefs(MyApplication.getContext()).getString(CATEGORY2_ID, "");
    }

    public static void saveUserBean(Context context, String json) {
        prefs(context).edit().putString(USER, json).apply();
    }

    /** The saved profile; an empty one (nothing complete, no user) before any was saved. */
    public static UserInfo getUserBean(Context context) {
        String json = prefs(context).getString(USER, null);
        UserInfo userInfo = json == null ? null : new Gson().fromJson(json, UserInfo.class);
        return userInfo == null ? new UserInfo() : userInfo;
    }

    /** Hands the downloaded APK to the system installer. */
    public static void installApp(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
