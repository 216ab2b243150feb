/*
 * Click listener that opens the app's Instagram profile through a VIEW intent on the holder's
 * activity, then dismisses the dialog.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class InstagramClickListener implements View.OnClickListener {
    public final ActivityHolder holder;
    public final AlertDialog dialog;

    public InstagramClickListener(ActivityHolder helper, AlertDialog dialog) {
        this.holder = helper;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.holder.activity;
        Uri uri = Uri.parse("https://www.instagram.com/example_app/");
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        // Dismissal comes after startActivity, so if no app handles the intent, the exception
        // skips it and the dialog stays open.
        this.dialog.dismiss();
    }
}
