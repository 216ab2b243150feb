/*
 * Dialog click handler that shows a Permission Denied toast on the sharing activity.
 */
package com.quatalin.common;

import android.content.DialogInterface;
import android.widget.Toast;

import com.quatalin.share.SharingActivity;

public final class PermissionDeniedListener implements DialogInterface.OnClickListener {

    public final SharingActivity activity;

    public PermissionDeniedListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button argument is ignored, so every button shows the same toast.
        Toast.makeText(this.activity, "Permission Denied", 0).show();
    }
}
