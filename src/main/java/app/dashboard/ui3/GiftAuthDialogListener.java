/*
 * Dialog button listener that opens the authentication screen with the extra source set to "gift".
 * One activity serves as the intent's context and another starts it.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.quatalin.authentication.AuthenticationActivity;

public final class GiftAuthDialogListener implements DialogInterface.OnClickListener {

    public final FragmentActivity activity;
    /**
     * HomeItemObserver passes its host activity as the context and the fragment's current activity
     * here, so the two may be the same object.
     */
    public final FragmentActivity hostActivity;

    public GiftAuthDialogListener(FragmentActivity activity, FragmentActivity hostActivity) {
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(this.activity, AuthenticationActivity.class);
        intent.putExtra("source", "gift");
        this.hostActivity.startActivity(intent);
    }
}
