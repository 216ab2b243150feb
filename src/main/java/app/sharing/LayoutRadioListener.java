/*
 * Switches among three settings panels so that exactly one is visible for each of three known
 * radio ids. The panel views are read from the activity's binding on every change.
 */
package app.sharing;

import android.widget.RadioGroup;

import com.quatalin.share.SharingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SharingActivity activity;

    public LayoutRadioListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(radioGroup, "group");
        SharingActivity sharingActivity = this.activity;
        // Each branch sets all three panels, so the result does not depend on which panel was
        // shown before.
        if (checkedId == 2131363169) {
            sharingActivity.getBinding().firstSettingsPanel.setVisibility(0);
            sharingActivity.getBinding().secondSettingsPanel.setVisibility(8);
            sharingActivity.getBinding().thirdSettingsPanel.setVisibility(8);
        } else if (checkedId == 2131363166) {
            sharingActivity.getBinding().firstSettingsPanel.setVisibility(8);
            sharingActivity.getBinding().secondSettingsPanel.setVisibility(0);
            sharingActivity.getBinding().thirdSettingsPanel.setVisibility(8);
        } else if (checkedId == 2131363168) {
            sharingActivity.getBinding().firstSettingsPanel.setVisibility(8);
            sharingActivity.getBinding().secondSettingsPanel.setVisibility(8);
            sharingActivity.getBinding().thirdSettingsPanel.setVisibility(0);
        }
    }
}
