/*
 * Applies seek bar progress as an amount added to the activity's base textSize, sets that size on
 * both preview text views and echoes it in a label.
 */
package app.sharing;

import android.widget.SeekBar;

import com.quatalin.share.SharingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SharingActivity activity;

    public FontSizeSeekListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        SharingActivity sharingActivity = this.activity;
        // Progress is an offset, not an absolute size: a textSize of 20 with progress 6 gives 26,
        // and progress 0 restores the base size.
        int fontSize = sharingActivity.textSize + progress;
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size scales with the user's font setting.
        sharingActivity.getBinding().arabicTextView.setTextSize(2, (float) fontSize);
        sharingActivity.getBinding().referenceTextView.setTextSize(2, (float) fontSize);
        sharingActivity.getBinding().fontSizeLabel.setText("Font size " + fontSize);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
