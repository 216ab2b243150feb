/*
 * Dialog click handler that asks the system for a set of permissions on behalf of the sharing
 * activity. The result comes back to that activity under the request code used below.
 */
package com.quatalin.common;

import android.content.DialogInterface;

import com.quatalin.share.SharingActivity;
import androidx.core.app.ActivityCompat;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final SharingActivity activity;
    public final String[] permissions;

    /**
     * The array is stored as given, not copied, so later changes to it affect the request.
     */
    public PermissionRequestListener(SharingActivity sharingActivity, String[] permissions) {
        this.activity = sharingActivity;
        this.permissions = permissions;
    }

    /**
     * Whatever button was pressed, the stored permissions go to ActivityCompat.requestPermissions with the fixed request
     * code 112.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityCompat.requestPermissions(this.activity, this.permissions, 112);
    }
}
