package app.dashboard.ui3;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.quatalin.core.AssetsStatus;
import com.quatalin.core.models.AssetState;
import com.quatalin.dashboard.HomeFragment;

/**
 * Shows an AssetState on the fragment's progressDialog2. MOVED closes the dialog, and any other
 * status but FAILED (which closes it too) writes the download percentage into its title.
 */
public final class DownloadProgressUpdater implements Runnable {
    public final FragmentActivity activity;
    public final HomeFragment fragment;
    public final AssetState state;

    public DownloadProgressUpdater(AssetState assetState, HomeFragment homeFragment, FragmentActivity fragmentActivity) {
        this.state = assetState;
        this.fragment = homeFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void run() {
        AssetState assetState = this.state;
        if (assetState.getStatus() == AssetsStatus.MOVED || assetState.getStatus() == AssetsStatus.FAILED) {
            Dialog dialog = this.fragment.progressDialog2;
            // When progressDialog2 is null, the update is dropped.
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            Dialog dialog = this.fragment.progressDialog2;
            if (dialog != null) {
                // For example, a progress of 42 gives the resource string followed by "42%".
                dialog.setTitle(this.activity.getString(2132017785) + assetState.getDownloadProgress() + "%");
            }
        }
    }
}
