/*
 * Sets the search view model's isDialogShown to true when the dialog actually appears, which lets
 * observers of that value know a dialog is on screen.
 */
package app.quran.search;

import android.content.DialogInterface;

import com.quatalin.quran.search.QuranSearchFragment;

public final class SearchDialogShowListener implements DialogInterface.OnShowListener {
   public final QuranSearchFragment fragment;

   public SearchDialogShowListener(QuranSearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      this.fragment.getSearchViewModel().isDialogShown.setValue(Boolean.TRUE);
   }
}
