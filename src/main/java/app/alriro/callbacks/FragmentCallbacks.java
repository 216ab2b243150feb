/*
 * Function1 holding four screen callbacks chosen by id. It sets the current book name from an
 * enum, updates one switch preference in prayer settings from a boolean, fetches synonym data for
 * an integer, or shares the current ayah text. The target and argument types change with the id
 * and are cast on every call. Branches 0, 1 and the default return Unit, while 2 returns the
 * repository's result.
 */
package app.alriro.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import com.quatalin.common.Utilities;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.QuranModel;
import com.quatalin.alriro.AlriroChapterListFragment;
import com.quatalin.prayer.PrayerSettingsFragment;
import com.quatalin.quran.TranslationSelectionFragment2;

import app.data.OneTimeValue;
import com.quatalin.urduMutradif.UrduMutradifViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentCallbacks implements Function1 {
    public final int id;
    public final Object target;

    public FragmentCallbacks(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                {
                    // id 0 expects a AlriroChapterListFragment and a AlriroEnum. requireActivity
                    // throws IllegalStateException if the fragment is detached when this runs.
                    AlriroChapterListFragment fragment = (AlriroChapterListFragment) this.target;
                    AlriroEnum alriroEnum = (AlriroEnum) obj;

                    // The stored book name is the string resolved through the activity for the
                    // enum's resource id, not the enum itself.
                    fragment.getViewModel().setCurrentBookName(fragment.requireActivity().getString(alriroEnum.getNameResourceId()));

                    return Unit.INSTANCE;
                }

            case 1:
                {
                    PrayerSettingsFragment fragment = (PrayerSettingsFragment) this.target;
                    // Unboxing throws NullPointerException on a null argument. A false value skips
                    // straight to the re-enable path below.
                    if ((Boolean) obj) {
                        TwoStatePreference preference = (SwitchPreference) fragment.findPreference(fragment.getString(2132018383));
                        // A missing or checked preference takes the early return. It changes the
                        // summary and disables the switch, and it never reaches updateSwitchDependents.
                        if (preference == null || preference.isChecked()) {
                            // The preference is looked up again for each step, and each step
                            // guards its own null result.
                            Preference summaryPreference = (SwitchPreference) fragment.findPreference(fragment.getString(2132018383));
                            if (summaryPreference != null) {
                                summaryPreference.setSummary(fragment.getString(2132017453));
                            }
                            Preference switchPreference = (SwitchPreference) fragment.findPreference(fragment.getString(2132018383));
                            if (switchPreference != null) {
                                switchPreference.setEnabled(false);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    TwoStatePreference preference = (SwitchPreference) fragment.findPreference(fragment.getString(2132018383));
                    // When no preference is found, dependents are updated as if the switch were
                    // checked.
                    fragment.updateSwitchDependents(preference != null ? preference.isChecked() : true);
                    // Enabling here undoes the disable applied by an earlier true call that took
                    // the early return.
                    Preference switchPreference = (SwitchPreference) fragment.findPreference(fragment.getString(2132018383));
                    if (switchPreference != null) {
                        switchPreference.setEnabled(true);
                    }

                    return Unit.INSTANCE;
                }

            case 2:
                {
                    UrduMutradifViewModel itemsViewModel = (UrduMutradifViewModel) this.target;
                    // Unboxing throws NullPointerException on a null argument.
                    int intValue = (Integer) obj;

                    // The repository result is returned as it is. An argument of 5 returns
                    // whatever getUrduMutradifLiveData(5) gives.
                    return itemsViewModel.repository.getUrduMutradifLiveData(intValue);
                }

            default:
                {
                    TranslationSelectionFragment2 fragment = (TranslationSelectionFragment2) this.target;
                    // getContentIfUnhandled can yield null, and sharing happens only when it
                    // returns text.
                    String text = (String) ((OneTimeValue) obj).getContentIfUnhandled();
                    if (text != null) {
                        FragmentActivity activity = fragment.requireActivity();
                        QuranModel currentAyah = fragment.getViewModel().getCurrentAyat().get();
                        // Each value comes from a separate get and becomes null when no ayah is
                        // current. String concatenation then writes the word null into the
                        // message.
                        Integer suratId = currentAyah != null ? Integer.valueOf(currentAyah.getSuratId()) : null;
                        QuranModel sameAyah = fragment.getViewModel().getCurrentAyat().get();
                        Integer ayatNumber = sameAyah != null ? Integer.valueOf(sameAyah.getAyatNumber()) : null;
                        // For surah 2, ayah 255 and text X, the shared string is "Surat No. 2 Ayat
                        // NO. 255 \nX".
                        Utilities.shareText(activity, "Surat No. " + suratId + " Ayat NO. " + ayatNumber + " \n" + text);
                    }

                    return Unit.INSTANCE;
                }

        }
    }
}
