/*
 * When the observed property changes, reads selectedTafseer.b from the fragment's view model, puts
 * MUFTI_TAQI_TAFSEER in its place when it is null, and hands SettingsFragment.tafseerKey with that
 * value to updateTafseerPreference.
 */
package com.quatalin.settings;

import androidx.databinding.Observable;

import com.quatalin.core.common.enums.TranslationAndTafseer;

public final class TafseerChangeListener extends Observable.OnPropertyChangedCallback {
    public final SettingsFragment fragment;

    public TafseerChangeListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    /**
     * Sender and propertyId are ignored, so any property change on the observed object triggers
     * the update.
     */
    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        SettingsFragment settingsFragment = this.fragment;
        String str = SettingsFragment.tafseerKey;
        SettingsViewModel settingsViewModel = settingsFragment.getQuranViewModel();
        TranslationAndTafseer state = settingsViewModel.selectedTafseer.b;
        if (state == null) {
            state = TranslationAndTafseer.MUFTI_TAQI_TAFSEER;
        }
        settingsFragment.updateTafseerPreference(str, state);
    }
}
