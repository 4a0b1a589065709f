package com.veldara.freeTradeArea.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.veldara.freeTradeArea.MyApplication;

/**
 * Route planning in the AMap (高德地图) app, which is another program reached by intent.
 */
public class MapUtil {
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";

    public static boolean isGdMapInstalled() {
        try {
            MyApplication.getContext().getPackageManager().getPackageInfo(GAODE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The route starts at the user's current location (the only start the app passes is 0, 0). */
    public static void openGaoDeNavi(Context context, double sLat, double sLon, String sName,
                                     double dLat, double dLon, String dName) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(context.getPackageName());
        uri.append("&dlat=").append(dLat).append("&dlon=").append(dLon)
                .append("&dname=").append(Uri.encode(dName == null ? "" : dName))
                .append("&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(GAODE_PACKAGE);
        context.startActivity(intent);
    }
}
