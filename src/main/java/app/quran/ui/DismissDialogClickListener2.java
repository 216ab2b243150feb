/*
 * Click listener that dismisses the dialog held in the fragment's dialogBuilder field.
 */
package app.quran.ui;

import android.view.View;

import com.quatalin.quran.AyatDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDialog;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final AyatDetailFragment fragment;

    public DismissDialogClickListener2(AyatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = this.fragment.dialogBuilder;
        // If the field was never set, Kotlin's uninitialized-property exception is thrown instead
        // of a dismiss; the throw null after it is never reached.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog.dismiss();
    }
}
