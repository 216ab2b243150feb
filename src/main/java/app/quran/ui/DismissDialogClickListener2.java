package app.quran.ui;

import android.view.View;

import com.quatalin.quran.AyatDetailFragment;

/**
 * Click listener that dismisses the fragment's dialogBuilder dialog.
 */
public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final AyatDetailFragment fragment;

    public DismissDialogClickListener2(AyatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        j.r_2 dialog = this.fragment.dialogBuilder;
        // This branch ends by throwing, so dialogBuilder must be set before this button can be
        // clicked.
        if (dialog == null) {
            Kf.i_2.m("dialog");
            throw null;
        }
        dialog.dismiss();
    }
}
