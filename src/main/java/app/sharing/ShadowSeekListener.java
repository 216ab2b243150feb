/*
 * Maps seek bar progress onto a gray drop shadow for both preview text views, using the same value
 * for the blur radius and both offsets.
 */
package app.sharing;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quatalin.share.SharingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SharingActivity activity;

    public ShadowSeekListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        SharingActivity sharingActivity = this.activity;
        TextView textView = sharingActivity.getBinding().arabicTextView;
        // Progress 4 gives radius 4 and a shadow shifted 4 pixels right and 4 down; progress 0
        // gives radius 0, which removes the shadow layer.
        float f = (float) progress;
        textView.setShadowLayer(f, f, f, Color.GRAY);
        sharingActivity.getBinding().referenceTextView.setShadowLayer(f, f, f, Color.GRAY);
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
