package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.quatalin.core.common.googleDrive.GoogleDriveManager;

/** Failure step of the Drive backup tasks: the failure is logged and the backup is skipped. */
public final class DriveFailureListener implements OnFailureListener {
    public final GoogleDriveManager driveManager;

    public DriveFailureListener(GoogleDriveManager driveManager) {
        this.driveManager = driveManager;
    }

    @Override
    public final void onFailure(Exception exception) {
        Log.e("GoogleDriveManager", "Drive backup failed", exception);
    }
}
