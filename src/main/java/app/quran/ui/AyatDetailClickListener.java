/*
 * Click listener that stops audio playback in the ayat detail fragment it was built with, ignoring
 * the clicked view.
 */
package app.quran.ui;

import android.view.View;

import com.quatalin.quran.AyatDetailFragment;

public final class AyatDetailClickListener implements View.OnClickListener {
    public final AyatDetailFragment fragment;

    public AyatDetailClickListener(AyatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.stopAudio();
    }
}
