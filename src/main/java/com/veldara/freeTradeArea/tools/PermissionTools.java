/*
 * Holds one fragment and offers a request builder and a grant check for WRITE_EXTERNAL_STORAGE.
 */
package com.veldara.freeTradeArea.tools;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.veni.tools.util.PermissionsUtils;

/**
 * The storage permission of a fragment: asked through the fragment, so its
 * onRequestPermissionsResult gets the answer.
 */
public class PermissionTools {
    /**
     * Final and set once in the constructor; both methods act on behalf of this fragment.
     */
    private final Fragment fragment;

    public PermissionTools(Fragment fragment) {
        this.fragment = fragment;
    }

    public PermissionsUtils chickWrite() {
        return PermissionsUtils.with(fragment).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean isEnabledwrite() {
        // The fragment must be attached, since getActivity() returns null before attach and after
        // detach.
        return ContextCompat.checkSelfPermission(fragment.getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
