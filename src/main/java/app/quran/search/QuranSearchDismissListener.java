package app.quran.search;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quatalin.quran.search.QuranSearchActivity;

/**
 * Click handler that dismisses the activity's download dialog, and does nothing while that
 * dialog field is still null.
 */
public final class QuranSearchDismissListener implements View.OnClickListener {
   public final QuranSearchActivity activity;

   public QuranSearchDismissListener(QuranSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      AlertDialog dialog = this.activity.getDialog();
      if (dialog != null) {
         dialog.dismiss();
      }

   }
}
