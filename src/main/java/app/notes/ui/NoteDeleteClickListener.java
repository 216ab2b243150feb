/*
 * Deletes a note by its id through the displaying fragment's view model, then closes the
 * confirmation dialog.
 */
package app.notes.ui;

import android.app.AlertDialog;
import android.view.View;

import com.quatalin.core.models.notesModels.NoteQuranItem;
import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.DisplayingNotesFragment;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;
import kotlin.Lazy;

public final class NoteDeleteClickListener implements View.OnClickListener {
    public final DisplayingNotesFragment fragment;
    public final NoteQuranItem item;
    public final AlertDialog dialog;

    public NoteDeleteClickListener(DisplayingNotesFragment displayingNotesFragment, NoteQuranItem itemNoteEntity, AlertDialog alertDialog) {
        this.fragment = displayingNotesFragment;
        this.item = itemNoteEntity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick( View view) {
        // The view model is read through the fragment's Lazy field, which creates it on first
        // access.
        DisplayNotesViewModel displayNotesViewModel = (DisplayNotesViewModel) ((Lazy) this.fragment.viewModel).getValue();
        // The id comes from the item's nested note. The dialog is dismissed only if the delete
        // call returns normally.
        displayNotesViewModel.deleteNote(this.item.getNote().getId());
        this.dialog.dismiss();
    }
}
