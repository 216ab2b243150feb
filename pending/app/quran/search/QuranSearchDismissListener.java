package app.quran.search;

import android.view.View;

import app.dialog.MainMenuDialog;

import com.quatalin.quran.search.QuranSearchActivity;

/**
 * Click handler that dismisses the activity's action-bar dialog, and does nothing while that
 * dialog field is still null.
 */
public final class QuranSearchDismissListener implements View.OnClickListener {
   public final QuranSearchActivity activity;

   public QuranSearchDismissListener(QuranSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      // Triggers class initialization.
      int initMarker = QuranSearchActivity.classInitMarker;
      MainMenuDialog dialog = this.activity.actionBar;
      if (dialog != null) {
         dialog.dismiss();
      }

   }
}
