package app.wordbyword.ui;

import android.view.View;

import com.quatalin.quran.wordbyword.WordByWordFragment;

import android.app.Dialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final WordByWordFragment fragment;

    public DialogDismissClickListener(WordByWordFragment wordByWordFragment) {
        this.fragment = wordByWordFragment;
    }

    /**
     * rootWordsDialogRef (the root-words dialog this close icon sits in) is read when the click happens, not at construction; while it is null, the click
     * does nothing.
     */
    @Override
    public final void onClick(View view) {
        Dialog mainMenuDialog = this.fragment.rootWordsDialogRef;
        if (mainMenuDialog != null) {
            mainMenuDialog.dismiss();
        }
    }
}
