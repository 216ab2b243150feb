/*
 * One handler serves two unrelated callbacks, and each casts the stored fragment to the type it
 * needs. Scale changes need a PdfQuranFragment and preference clicks need a
 * PrayerSettingsFragment. Any other fragment makes that callback fail with a ClassCastException.
 */
package app.prayer.ui;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.quatalin.prayer.PrayerSettingsFragment;
import com.quatalin.quran.pdfquran.PdfQuranFragment;

import app.databinding.PlayerBinding2;

import androidx.navigation.fragment.NavHostFragment;

import pdf.ScaleListener;

public final class PreferenceScrollHandler implements androidx.preference.Preference.c_2, ScaleListener {

    public final Fragment fragment;

    public PreferenceScrollHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScaleChanged(float f) {
        PdfQuranFragment pdfQuranFragment = (PdfQuranFragment) fragment;
        // lastScale holds the previous scale. A larger new scale hides the indicator (8 is
        // View.GONE), a smaller one shows it (0 is View.VISIBLE), and an equal one leaves it as it
        // is.
        float f2 = pdfQuranFragment.lastScale;
        if (f > f2) {
            PlayerBinding2 playerBinding = pdfQuranFragment.binding;
            if (playerBinding != null) {
                playerBinding.loadingIndicator.setVisibility(8);
            } else {
                intrinsics.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (f < f2) {
            PlayerBinding2 playerBinding2 = pdfQuranFragment.binding;
            if (playerBinding2 != null) {
                playerBinding2.loadingIndicator.setVisibility(0);
            } else {
                intrinsics.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // This is stored after the comparison. For example, 1.0 then 1.5 hides the indicator, and
        // a following 1.2 shows it.
        pdfQuranFragment.lastScale = f;
    }

    @Override
    public void z0(Preference preference) {
        Fragment prayerSettingsFragment = (PrayerSettingsFragment) fragment;
        // Navigation happens only while the fragment has an activity.
        if (prayerSettingsFragment.getActivity() != null) {
            NavHostFragment.findNavController(prayerSettingsFragment).navigate(2131362987, null, null);
        }
    }
}
