/*
 * Dialog button listener that dismisses the dialog first and then runs the supplied action, so the
 * action runs with the dialog already closing.
 */
package app.quran.search;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements DialogInterface.OnClickListener {
   public final Function0 action;

   public DialogDismissAction(Function0 action) {
      this.action = action;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      this.action.invoke();
   }
}
