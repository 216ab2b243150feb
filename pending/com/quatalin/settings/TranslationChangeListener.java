/*
 * When the observed property changes, reads selectedTranslation.b from the fragment's view model,
 * falls back to ROMAN_URDU_JALANDHRI when it is null, and passes SettingsFragment.translationKey
 * with that value to updateTafseerPreference, the same fragment method the tafseer listener calls.
 */
package com.quatalin.settings;

import androidx.databinding.Observable;

import com.quatalin.core.common.enums.TranslationAndTafseer;

public final class TranslationChangeListener extends Observable.OnPropertyChangedCallback {
    public final SettingsFragment fragment;

    public TranslationChangeListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        SettingsFragment settingsFragment = this.fragment;
        String str = SettingsFragment.translationKey;
        SettingsViewModel settingsViewModel = settingsFragment.getQuranViewModel();
        TranslationAndTafseer state = settingsViewModel.selectedTranslation.b;
        // The fallback means updateTafseerPreference never receives a null selection from here.
        if (state == null) {
            state = TranslationAndTafseer.ROMAN_URDU_JALANDHRI;
        }
        settingsFragment.updateTafseerPreference(str, state);
    }
}
