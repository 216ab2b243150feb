/*
 * Click listener that hides root words in the ayat detail fragment's view model and then closes
 * the dialog it was given.
 */
package app.quran.ui;

import android.view.View;

import com.quatalin.quran.AyatDetailFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

public final class CancelAyatClickListener implements View.OnClickListener {
    public final AyatDetailFragment fragment;
    public final AlertDialog dialog;

    public CancelAyatClickListener(AyatDetailFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().showRootWords(false);
        // A null dialog is allowed, and the root words are still hidden.
        AppCompatDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
