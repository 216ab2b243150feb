/*
 * Shows or hides the sharing screen's optional section whenever a compound button is toggled,
 * reading the view binding from the activity on each change.
 */
package app.sharing;

import android.widget.CompoundButton;

import com.quatalin.share.SharingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final SharingActivity activity;

    public CheckedVisibilityListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        SharingActivity sharingActivity = this.activity;
        // 0 is View.VISIBLE and 8 is View.GONE, so unchecking removes the section from layout
        // instead of leaving blank space.
        if (isChecked) {
            sharingActivity.getBinding().optionalSection.setVisibility(0);
        } else {
            sharingActivity.getBinding().optionalSection.setVisibility(8);
        }
    }
}
