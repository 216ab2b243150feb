/*
 * Callbacks a page uses to report an ayat tap, an audio choice or a dismissal.
 */
package app.quran.ui2;

import com.quatalin.core.models.SwipeAyatModel;

public interface AyatSelectionCallback {
    void onAudioSelected(String str);

    void onAyatSelected(SwipeAyatModel swipeAyatModel);

    void onDismiss();
}
