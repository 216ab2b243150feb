/*
 * Removes a footer view from the note form at a fixed index and then closes the dialog, after the
 * user confirms.
 */
package app.notes.ui;

import android.app.AlertDialog;
import android.view.View;

import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.CreateNoteFragment;

import app.databinding.AddNoteBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final CreateNoteFragment fragment;
    public final int position;
    public final AlertDialog dialog;

    public RemoveItemClickListener(  CreateNoteFragment createNoteFragment, int position,  AlertDialog alertDialog) {
        this.fragment = createNoteFragment;
        this.position = position;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick( View view) {
        // A null binding throws UninitializedPropertyAccessException and leaves the dialog open.
        AddNoteBinding addNoteBinding = this.fragment.binding;
        if (addNoteBinding != null) {
            // The index was fixed when this listener was made. An index outside the footer's
            // current children throws, and the dialog is then not dismissed.
            addNoteBinding.footerLayout.removeViewAt(this.position);
            this.dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
