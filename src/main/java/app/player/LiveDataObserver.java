/*
 * Handles OneTimeValue events from LiveData for one of two fragments, chosen by kind. Kind 0
 * handles Quran reading events on QuranAdvanceOptionFragment. Any other kind handles PDF Quran
 * events on PdfQuranNavigationFragment. Null values are ignored in both cases.
 */
package app.player;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.quatalin.QuranAdvanceOptionFragment;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.common.enums.PdfQuranEvents;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.quran.pdfquran.PdfQuranNavigationFragment;

import app.data.OneTimeValue;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    public LiveDataObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        QuranEvents quranEvents;
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                QuranAdvanceOptionFragment quranAdvanceOptionFragment = (QuranAdvanceOptionFragment) fragment;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                // Content is read through getContentIfUnhandled, and a null result skips handling;
                // QuranEvents values other than the two cases are ignored.
                if (oneTimeValue != null && (quranEvents = (QuranEvents) oneTimeValue.getContentIfUnhandled()) != null) {
                    switch (quranEvents) {
                        case TAJWEED_DISCLAIMER:
                            ViewDataBinding binding = quranAdvanceOptionFragment.binding;
                            String string = quranAdvanceOptionFragment.getString(com.quatalin.R.string.tajweed_disclaimer);
                            AppUtilsKt.showSnackbar(binding.getRoot(), string);
                            break;
                        case OPEN_TAJWEED_RULES_FRAGMENT:
                            // Uses quranReadingFragment as the destination id and the tajweed
                            // rules action as the navigation to take.
                            AppUtilsKt.navigateIfOnDestinationId(NavHostFragment.findNavController(quranAdvanceOptionFragment), com.quatalin.R.id.quranReadingFragment, com.quatalin.R.id.action_quranReadingFragment_to_tajweedRulesFragment);
                            break;
                    }
                }
                return;
            default:
                PdfQuranNavigationFragment pdfQuranNavigationFragment = (PdfQuranNavigationFragment) fragment;
                OneTimeValue oneTimeValue2 = (OneTimeValue) obj;
                // This branch reads content directly instead of through getContentIfUnhandled, and
                // only CLOSE_NAV_OPTIONS has an effect, which is to dismiss the fragment.
                PdfQuranEvents pdfQuranEvents = oneTimeValue2 != null ? (PdfQuranEvents) oneTimeValue2.content : null;
                if (pdfQuranEvents != null) {
                    switch (pdfQuranEvents) {
                        case CLOSE_NAV_OPTIONS:
                            pdfQuranNavigationFragment.dismiss();
                            break;
                        default:
                            break;
                    }
                }
                return;
        }
    }
}
