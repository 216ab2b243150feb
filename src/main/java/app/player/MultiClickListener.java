/*
 * Handles clicks for three owners, chosen by caseId: the media controls controller, a fragment
 * whose binding holds an overlay view, and the dashboard activity. Case 0 plays or pauses and then
 * brings back the player view. Case 1 makes the overlay visible. Any other case opens the web view
 * activity with a URL extra.
 */
package app.player;

import android.os.Bundle;
import android.content.Intent;
import android.view.View;

import com.quatalin.WebViewActivity;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.urduMutradif.UrduMutradifFragment;

import kotlin.Pair;

import app.databinding.AbstractPlayerTabsBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

public final class MultiClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;

    public MultiClickListener(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                MediaControlsController mediaControlsController = (MediaControlsController) this.owner;
                mediaControlsController.controls.onPlayPause();
                // setPlayerVisible(false) shows the control view and hides the binding root, which
                // reverses what the speed layout's click does.
                mediaControlsController.setPlayerVisible(false);
                return;
            case 1:
                AbstractPlayerTabsBinding abstractPlayerTabsBinding = ((UrduMutradifFragment) this.owner).binding;
                if (abstractPlayerTabsBinding == null) {
                    // An unset binding is reported through Intrinsics.throwUninitializedPropertyAccessException and the throw, so the view
                    // must be bound before clicks arrive.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is VISIBLE, and this listener never hides the overlay again.
                abstractPlayerTabsBinding.overlayView.setVisibility(0);
                return;
            default:
                DashboardActivity dashboardActivity = (DashboardActivity) this.owner;
                // bundleOf builds a one-entry Bundle from the pair under the key urlWebView, and
                // putExtras copies its entries into the intent.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("urlWebView", "https://provider.example/umrah-terms-and-condition"));
                Intent intent = new Intent(dashboardActivity, WebViewActivity.class);
                intent.putExtras(bundle);
                // Started from the activity itself, so the launch needs no new-task flag.
                dashboardActivity.startActivity(intent);
                return;
        }
    }
}
