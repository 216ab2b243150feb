package app.quran.ui;

import android.view.View;

import com.quatalin.quran.AyatDetailFragment;

public final class CancelAyatClickListener implements View.OnClickListener {
    public final AyatDetailFragment fragment;
    public final androidx.appcompat.app.d_2 dialog;

    public CancelAyatClickListener(AyatDetailFragment fragment, androidx.appcompat.app.d_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().onDialogChoice(false);
        j.r_2 dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
