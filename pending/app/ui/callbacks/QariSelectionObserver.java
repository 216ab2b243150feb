/*
 * Reacts to Quran view-model events delivered to a SettingsFragment. On CLOSE_QARI_FRAGMENT it
 * closes the fragment's qari bottom sheet if one is held, then stores the chosen qari as the
 * preference.
 */
package app.ui.callbacks;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.QariModel;
import com.quatalin.quran.LineQuranViewModel;
import com.quatalin.settings.SettingsFragment;

public final class QariSelectionObserver implements Jf.l_2 {
    public final LineQuranViewModel viewModel;
    public final SettingsFragment fragment;

    public QariSelectionObserver(SettingsFragment settingsFragment, LineQuranViewModel lineQuranViewModel) {
        this.fragment = settingsFragment;
        this.viewModel = lineQuranViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        OneTimeValue oneTimeValue = (OneTimeValue) obj;
        // A null value, or any event other than CLOSE_QARI_FRAGMENT, falls through to the return
        // with no effect.
        if (oneTimeValue != null) {
            QuranEvents quranEvents = (QuranEvents) oneTimeValue.content;
            if (quranEvents != null && quranEvents == QuranEvents.CLOSE_QARI_FRAGMENT) {
                SettingsFragment settingsFragment = this.fragment;
                com.google.android.material.bottomsheet.c_2 qariDialog = settingsFragment.qariDialog;
                if (qariDialog != null) {
                    // The sheet reference may be null, in which case only the preference update
                    // runs.
                    qariDialog.dismiss();
                }
                LineQuranViewModel lineQuranViewModel = this.viewModel;
                QariModel qariModel = lineQuranViewModel.selectedQari.b;
                // When no qari has been selected, a value derived from qariList is stored instead.
                if (qariModel == null) {
                    qariModel = kotlin.collections.a_2.O(lineQuranViewModel.qariList);
                }
                settingsFragment.updateQariPreference(qariModel);
            }
        }
        return wf.g_2.a;
    }
}
