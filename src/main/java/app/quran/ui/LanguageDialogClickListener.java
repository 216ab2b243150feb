/*
 * Dialog item listener that looks up the language string at the chosen row index in the languages
 * array resource. It stores that string as a string preference and then has the ayat detail view
 * model reload the selected translation.
 */
package app.quran.ui;

import android.content.DialogInterface;

import com.quatalin.R;
import com.quatalin.quran.AyatDetailFragment;
import com.quatalin.quran.QuranDetailViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class LanguageDialogClickListener implements DialogInterface.OnClickListener {
    public final AyatDetailFragment fragment;
    public final FragmentActivity context;

    public LanguageDialogClickListener(AyatDetailFragment fragment, FragmentActivity context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QuranDetailViewModel viewModel = this.fragment.getViewModel();
        // which must be a valid index into R.array.languages; a negative button id, for example,
        // would throw ArrayIndexOutOfBoundsException.
        String language = this.context.getResources().getStringArray(R.array.languages)[which];
        Intrinsics.checkNotNullExpressionValue(language, "get(...)");
        // getClass() throws on a null view model, so it acts as a null check before the preference
        // is written.
        viewModel.getClass();
        // The language is saved before the selected translation reloads.
        com.quatalin.common.Utilities.setStringPreference(this.context, "taqi_usmani_language", language);
        viewModel.loadSelectedTranslation();
    }
}
