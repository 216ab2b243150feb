/*
 * Click listener that opens the app's YouTube channel page with a VIEW intent started from the
 * holder's activity, then dismisses the dialog.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class YoutubeClickListener implements View.OnClickListener {
    public final ActivityHolder holder;
    public final AlertDialog dialog;

    public YoutubeClickListener(ActivityHolder helper, AlertDialog dialog) {
        this.holder = helper;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.holder.activity;
        Uri uri = Uri.parse("https://www.youtube.com/channel/UCexamplechannel000000000");

        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        // Closing follows the launch, so if startActivity throws because nothing handles the
        // intent, the dialog remains on screen.
        this.dialog.dismiss();
    }
}
