package app.quran.search;

import android.content.DialogInterface;

import com.quatalin.quran.search.QuranSearchFragment;

/**
 * The pair of SearchDialogShowListener: clears the search view model's dialog flag when the
 * alriro dialog closes.
 */
public final class AlriroDismissListener implements DialogInterface.OnDismissListener {
   public final QuranSearchFragment fragment;

   public AlriroDismissListener(QuranSearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.fragment.getSearchViewModel().isDialogShown.setValue(Boolean.FALSE);
   }
}
