/*
 * Chooses what the preview shows for three known radio ids: both texts, the Arabic text alone, or
 * the translation alone. The strings are copied from fields on the activity into the two text
 * views.
 */
package app.sharing;

import android.widget.RadioGroup;

import com.quatalin.share.SharingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextSourceRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SharingActivity activity;

    public TextSourceRadioListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(radioGroup, "group");
        SharingActivity sharingActivity = this.activity;
        // The reference view is filled from translationText, not from a separate reference string.
        if (checkedId == 2131363165) {
            sharingActivity.getBinding().referenceTextView.setVisibility(0);
            sharingActivity.getBinding().arabicTextView.setVisibility(0);
            sharingActivity.getBinding().referenceTextView.setText(sharingActivity.translationText);
            sharingActivity.getBinding().arabicTextView.setText(sharingActivity.arabicText);
        } else if (checkedId == 2131363164) {
            // A hidden view is also emptied, and 8 (GONE) removes it from layout, so the text that
            // remains is not pushed aside by a blank gap.
            sharingActivity.getBinding().referenceTextView.setText("");
            sharingActivity.getBinding().referenceTextView.setVisibility(8);
            sharingActivity.getBinding().arabicTextView.setText(sharingActivity.arabicText);
            sharingActivity.getBinding().arabicTextView.setVisibility(0);
        } else if (checkedId == 2131363170) {
            sharingActivity.getBinding().referenceTextView.setVisibility(0);
            sharingActivity.getBinding().referenceTextView.setText(sharingActivity.translationText);
            sharingActivity.getBinding().arabicTextView.setText("");
            sharingActivity.getBinding().arabicTextView.setVisibility(8);
        }
    }
}
