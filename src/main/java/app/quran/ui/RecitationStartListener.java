/*
 * Forwards a click to the activity's playAyat method; the clicked view is ignored, so every view
 * given this listener triggers the same call.
 */
package app.quran.ui;

import android.view.View;

import com.quatalin.quran.AyatRecitationActivity;

public final class RecitationStartListener implements View.OnClickListener {
    public final AyatRecitationActivity activity;

    public RecitationStartListener(AyatRecitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int unused = AyatRecitationActivity.INITIAL_VALUE;
        this.activity.playAyat();
    }
}
