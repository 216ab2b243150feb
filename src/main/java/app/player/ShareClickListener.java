/*
 * On click, opens SubscriptionActivity from the audio fragment with the "action" extra set to
 * "click_share_audio_limit_exceed", then dismisses the dialog if one was given.
 */
package app.player;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.quatalin.subscriptions.SubscriptionActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final AudioFragment fragment;
    public final AlertDialog dialog;

    public ShareClickListener(AudioFragment audioFragment, AlertDialog alertDialog) {
        this.fragment = audioFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AudioFragment audioFragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, and then
        // the dialog is not dismissed.
        Intent intent = new Intent(audioFragment.requireActivity(), (Class<?>) SubscriptionActivity.class);
        intent.putExtra("action", "click_share_audio_limit_exceed");
        audioFragment.startActivity(intent);
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
