package app.wordbyword.ui;

import android.view.View;

import com.quatalin.quran.wordbyword.WordByWordFragment;

import dialog.MainMenuDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final WordByWordFragment fragment;

    public DialogDismissClickListener(WordByWordFragment wordByWordFragment) {
        this.fragment = wordByWordFragment;
    }

    /**
     * menuDialog is read when the click happens, not at construction; while it is null, the click
     * does nothing.
     */
    @Override
    public final void onClick(View view) {
        MainMenuDialog mainMenuDialog = this.fragment.menuDialog;
        if (mainMenuDialog != null) {
            mainMenuDialog.dismiss();
        }
    }
}
