/*
 * Dialog click listener that finishes the GiftsActivity it was built with, whichever button fires
 * it; the redeem error alert uses it for its OK button.
 */
package gifts.callbacks;

import android.content.DialogInterface;

import com.quatalin.gifts.GiftsActivity;

public final class GiftsDismissListener implements DialogInterface.OnClickListener {
    public final GiftsActivity activity;

    public GiftsDismissListener(GiftsActivity giftsActivity) {
        this.activity = giftsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
