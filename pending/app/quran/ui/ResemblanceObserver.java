/*
 * Opens the Arabic resemblance bottom sheet when the reading fragment's one-time event carries
 * ResemblanceData. The event is consumed on its first read, so a redelivered value is ignored, and
 * content of any other type is skipped. The sheet gets the resemblance list and the highlighted
 * word id, and it is shown in the fragment's child fragment manager with an empty tag.
 */
package app.quran.ui;

import androidx.lifecycle.Observer;

import app.data.OneTimeValue;

import com.quatalin.quran.ReadingQuranFragment;
import com.quatalin.quran.arabicResemblance.ArabicResemblanceBottomSheet;

public final class ResemblanceObserver implements Observer {
    public final ReadingQuranFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        ReadingQuranFragment quranFragment = this.fragment;
        AudioDialogFragment audioState = (AudioDialogFragment) ((OneTimeValue) t).getContentIfUnhandled();
        if (audioState == null || !(audioState instanceof ResemblanceData)) {
            return;
        }
        new ArabicResemblanceBottomSheet(((ResemblanceData) audioState).list, ((ResemblanceData) audioState).highlightedWordId).show(quranFragment.getChildFragmentManager(), "");
    }

    public ResemblanceObserver(ReadingQuranFragment readingQuranFragment) {
        this.fragment = readingQuranFragment;
    }
}
