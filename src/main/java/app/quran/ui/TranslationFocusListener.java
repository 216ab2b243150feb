/*
 * Mirrors the focus of the view it is attached to onto the selection screen: gaining focus checks
 * binding.cardView and selects binding.searchView, losing it clears both.
 */
package app.quran.ui;

import android.view.View;

import com.quatalin.quran.TranslationSelectionFragment;

import app.databinding.QuranBinding4;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationFocusListener implements View.OnFocusChangeListener {
    public final TranslationSelectionFragment fragment;

    public TranslationFocusListener(TranslationSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // binding is read before each use and must be set on the fragment; a null binding throws
        // UninitializedPropertyAccessException, either before the card changes or between the two
        // updates.
        QuranBinding4 quranBinding4 = this.fragment.binding;
        if (quranBinding4 != null) {
            quranBinding4.cardView.setChecked(hasFocus);
            QuranBinding4 quranBinding42 = this.fragment.binding;
            if (quranBinding42 != null) {
                quranBinding42.searchView.setSelected(hasFocus);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
