/*
 * Dialog click handler whose behaviour is chosen by type. Type 0 treats fragment as a
 * TranslationReorderFragment and argument as translation text, then copies or shares that text
 * with a reference built from the view model's selectedQuranModel. Any other type treats fragment
 * as a MoreFragment and argument as a FragmentActivity and opens NamazTrackerActivity. A fragment
 * or argument of the wrong class for its type fails with ClassCastException.
 */
package app.quran.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quatalin.common.Utilities;
import com.quatalin.core.models.QuranModel;
import com.quatalin.dashboard.MoreFragment;
import com.quatalin.namazTracker.NamazTrackerActivity;
import com.quatalin.quran.TranslationReorderFragment;
import com.quatalin.share.SharingActivity;

public final class ShareOrOpenClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public final Fragment fragment;

    public final Object argument;

    public ShareOrOpenClickListener(Fragment fragment, Object argument, int type) {
        this.type = type;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                TranslationReorderFragment reorderFragment = (TranslationReorderFragment) this.fragment;
                String item = (String) this.argument;
                // A which value of 0 copies to the clipboard; every other value shares through
                // SharingActivity.
                if (i == 0) {
                    FragmentActivity activity = reorderFragment.requireActivity();
                    QuranModel suratModel = reorderFragment.getViewModel().selectedQuranModel.get();
                    Integer suratId = suratModel != null ? Integer.valueOf(suratModel.getSuratId()) : null;
                    QuranModel ayatModel = reorderFragment.getViewModel().selectedQuranModel.get();
                    Integer ayatNumber = ayatModel != null ? Integer.valueOf(ayatModel.getAyatNumber()) : null;
                    // Example: surat 2, ayat 7 and item "text" give "Surat No. 2 Ayat NO. 7 " then
                    // a line break then "text"; with no selected model both numbers print as null.
                    Utilities.copyToClipboard(activity, "Surat No. " + suratId + " Ayat NO. " + ayatNumber + " \n" + item);
                } else {
                    Intent intent = new Intent(reorderFragment.requireContext(), (Class<?>) SharingActivity.class);
                    QuranModel suratModel = reorderFragment.getViewModel().selectedQuranModel.get();
                    Integer suratId = suratModel != null ? Integer.valueOf(suratModel.getSuratId()) : null;
                    QuranModel ayatModel = reorderFragment.getViewModel().selectedQuranModel.get();
                    Integer ayatNumber = ayatModel != null ? Integer.valueOf(ayatModel.getAyatNumber()) : null;
                    intent.putExtra("REFERENCE", "Surat No. " + suratId + " Ayat NO. " + ayatNumber);
                    QuranModel arabicModel = reorderFragment.getViewModel().selectedQuranModel.get();
                    // A null selectedQuranModel leaves the ARABIC extra null.
                    intent.putExtra("ARABIC", arabicModel != null ? arabicModel.getArabic() : null);
                    intent.putExtra("TRANSLATION", item);
                    reorderFragment.startActivity(intent);
                }
                break;
            default:
                MoreFragment moreFragment = (MoreFragment) this.fragment;
                FragmentActivity hostActivity = (FragmentActivity) this.argument;
                // The intent's context comes from moreFragment.getActivity(), so the fragment must
                // be attached when the dialog is clicked.
                hostActivity.startActivity(new Intent(moreFragment.getActivity(), (Class<?>) NamazTrackerActivity.class));
                break;
        }
    }
}
