/*
 * Positive-button handler for the English notice dialog: it opens the book at the stored position
 * through the fragment, then dismisses the dialog.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

import com.quatalin.dashboard.AlriroFragment;

public final class ConfirmPositionListener implements DialogInterface.OnClickListener {
    public final AlriroFragment fragment;
    public final int position;

    public ConfirmPositionListener(AlriroFragment alriroFragment, int position) {
        this.fragment = alriroFragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Opening comes before dismissal, and a null dialog still gets the book opened.
        this.fragment.openBook(this.position);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
