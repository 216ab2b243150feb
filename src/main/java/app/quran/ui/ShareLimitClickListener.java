/*
 * Click handler that opens SubscriptionActivity from the fragment with action
 * "click_share_audio_limit_exceed", then dismisses the dialog if one was given.
 */
package app.quran.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.quatalin.quran.ReadingQuranFragment;
import com.quatalin.subscriptions.SubscriptionActivity;

public final class ShareLimitClickListener implements View.OnClickListener {
    public final ReadingQuranFragment fragment;
    public final AlertDialog dialog;
    public ShareLimitClickListener(ReadingQuranFragment fragment, AlertDialog dialog) { this.fragment = fragment; this.dialog = dialog; }
    @Override
    public void onClick(View v) {
        // requireActivity throws when the fragment is not attached, so this only works while the
        // fragment is on screen.
        Intent s = new Intent(this.fragment.requireActivity(), SubscriptionActivity.class);
        s.putExtra("action", "click_share_audio_limit_exceed");
        this.fragment.startActivity(s);
        if (this.dialog != null) this.dialog.dismiss();
    }
}
