/*
 * Dialog button listener that dismisses the dialog, sets the search view model's language filter
 * back to Urdu, and then clears the search text. The filter change comes before clearText, so the
 * text is cleared with Urdu already selected.
 */
package app.quran.search;

import android.content.DialogInterface;

import com.quatalin.core.common.enums.Language;
import com.quatalin.quran.search.QuranSearchFragment;
import com.quatalin.quran.search.QuranSearchViewModel;

public final class ResetLanguageDialogListener implements DialogInterface.OnClickListener {
   public final QuranSearchFragment fragment;

   public ResetLanguageDialogListener(QuranSearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      QuranSearchViewModel searchViewModel = this.fragment.getSearchViewModel();
      searchViewModel.languageFilter.setValue(Language.URDU);
      searchViewModel.clearText();
   }
}
