package com.quatalin.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

/** Asks the user for the permissions a screen needs; the answer comes to the activity's onRequestPermissionsResult. */
public class PermissionUtil {

    public static final int REQUEST_LOCATION = 101;

    private final Context context;

    private PermissionUtil(Context context) {
        this.context = context;
    }

    public static PermissionUtil get(Context context) {
        return new PermissionUtil(context);
    }

    public void needLocationPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
    }
}
