package com.quatalin.common;

import android.content.DialogInterface;

import com.quatalin.share.SharingActivity;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final SharingActivity activity;
    public final String[] permissions;

    public PermissionRequestListener(SharingActivity sharingActivity, String[] permissions) {
        this.activity = sharingActivity;
        this.permissions = permissions;
    }

    /**
     * Whatever button was pressed, the stored permissions go to t1.a_2.a with the fixed request
     * code 112.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        t1.a_2.a(this.activity, this.permissions, 112);
    }
}
