// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * with(..).addPermission(..).initPermission(): returns the permissions not granted yet and asks
 * for them with request code 1, through the Fragment when given one (so its callback fires).
 */
public class PermissionsUtils {
    public static final int REQUEST_CODE = 1;
    private final Context context;
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private PermissionsUtils(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static PermissionsUtils with(Context context) {
        return new PermissionsUtils(context, null);
    }

    public static PermissionsUtils with(Fragment fragment) {
        return new PermissionsUtils(fragment.getActivity(), fragment);
    }

    public PermissionsUtils addPermission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public List<String> initPermission() {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (!denied.isEmpty()) {
            String[] ask = denied.toArray(new String[0]);
            if (fragment != null) {
                fragment.requestPermissions(ask, REQUEST_CODE);
            } else {
                Context c = context;
                while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                if (c instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) c, ask, REQUEST_CODE);
                }
            }
        }
        return denied;
    }
}
