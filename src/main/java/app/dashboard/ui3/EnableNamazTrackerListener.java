/*
 * On a dialog button press, records in shared preferences that the namaz tracker is enabled and
 * then opens NamazTrackerActivity. It serves as the neutral button of the prompt that
 * MoreMenuActionHandler shows when the NAMAZ_TRACKER preference is not true.
 */
package app.dashboard.ui3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quatalin.common.Utilities;
import com.quatalin.dashboard.MoreFragment;
import com.quatalin.namazTracker.NamazTrackerActivity;

public final class EnableNamazTrackerListener implements DialogInterface.OnClickListener {
    public final MoreFragment fragment;
    public final FragmentActivity activity;

    public EnableNamazTrackerListener(MoreFragment moreFragment, FragmentActivity fragmentActivity) {
        this.fragment = moreFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        Context context = fragment.getActivity();
        String tag = Utilities.TAG;
        // Writes NAMAZ_TRACKER as true into the preferences file named after the package, in
        // private mode 0; apply() saves asynchronously, so the activity start below does not wait
        // for the disk write.
        context.getApplicationContext().getSharedPreferences(context.getPackageName(), 0).edit()
                .putBoolean("NAMAZ_TRACKER", true).apply();
        // Started from the held activity, with the intent's context taken from the fragment's
        // activity.
        this.activity.startActivity(new Intent(fragment.getActivity(), NamazTrackerActivity.class));
    }
}
