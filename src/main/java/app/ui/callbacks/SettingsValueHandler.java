/*
 * Applies one observed value to its target according to kind. The branches toggle the visibility
 * of the reset preference, map a search string to Urdu alphabet LiveData from the repository, or
 * switch tajweed on or off in the Quran data source. Kind 1 is the only branch that returns
 * something other than Unit.
 */
package app.ui.callbacks;

import androidx.preference.Preference;

import app.quran.ui.QuranBottomSheet;
import app.repository.UrduMutradifRepository;
import com.quatalin.urduMutradif.UrduMutradifViewModel;

import com.quatalin.quran.QuranViewModel;
import com.quatalin.settings.AdditionalSettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback. The kind picks the target type: 0 is an AdditionalSettingsFragment, 1
 * is an UrduMutradifViewModel, anything else is a QuranBottomSheet.
 */
public final class SettingsValueHandler implements Function1 {
    public final int kind;
    public final Object target;

    public SettingsValueHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                AdditionalSettingsFragment additionalSettingsFragment = (AdditionalSettingsFragment) this.target;
                Boolean bool = (Boolean) obj;
                Preference preference = additionalSettingsFragment.resetPreference;
                // A null preference field skips the update; otherwise a null Boolean throws
                // NullPointerException when unboxed.
                if (preference != null) {
                    preference.setVisible(bool);
                }
                return Unit.INSTANCE;
            case 1:
                UrduMutradifViewModel itemsViewModel = (UrduMutradifViewModel) this.target;
                String str = (String) obj;
                UrduMutradifRepository urduMutradifRepository = itemsViewModel.repository;
                // A null key throws NullPointerException here instead of reaching the repository.
                Intrinsics.checkNotNull(str);
                return urduMutradifRepository.getUrduAlphabetLiveData(str);
            default:
                QuranBottomSheet quranBottomSheet = (QuranBottomSheet) this.target;
                Boolean bool2 = (Boolean) obj;
                QuranViewModel quranViewModel = quranBottomSheet.getViewModel();
                // The same null check applies to the tajweed flag; true enables it and false
                // disables it on the view model's data source.
                Intrinsics.checkNotNull(bool2);
                quranViewModel.quranDataSource.setTajweedEnabled(bool2.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
