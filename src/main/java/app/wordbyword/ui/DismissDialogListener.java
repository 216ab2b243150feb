/*
 * Handles a dialog button press by calling startDownloadingTextTranslation on the fragment's view
 * model and then dismissing the dialog; which button was pressed is ignored.
 */
package app.wordbyword.ui;

import android.content.DialogInterface;

import com.quatalin.quran.wordbyword.WordByWordFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final WordByWordFragment fragment;

    public DismissDialogListener(WordByWordFragment wordByWordFragment) {
        this.fragment = wordByWordFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.getViewModel().startDownloadingTextTranslation();
        dialog.dismiss();
    }
}
