/*
 * Receives asset state updates and posts each one to the activity's UI thread, where a
 * DownloadProgressUpdater applies it to the home fragment's progress dialog.
 */
package app.dashboard.ui3;

import androidx.fragment.app.FragmentActivity;

import com.quatalin.core.models.AssetState;
import com.quatalin.dashboard.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AssetStateCallback implements Function1<AssetState, Unit> {
    public final FragmentActivity activity;
    public final HomeFragment homeFragment;

    public AssetStateCallback(FragmentActivity fragmentActivity, HomeFragment homeFragment) {
        this.activity = fragmentActivity;
        this.homeFragment = homeFragment;
    }

    @Override
    public final Unit invoke(AssetState obj) {
        AssetState assetState = (AssetState) obj;
        // runOnUiThread runs the updater at once when already on the UI thread and queues it
        // otherwise; each update gets its own Runnable holding that state.
        this.activity.runOnUiThread(new DownloadProgressUpdater(assetState, this.homeFragment, this.activity));
        return Unit.INSTANCE;
    }
}
