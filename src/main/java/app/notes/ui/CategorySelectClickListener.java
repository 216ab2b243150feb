/*
 * Deletes the stored category through the displaying fragment's view model when the bound view is
 * clicked, then closes the dialog. The category and dialog are fixed at construction.
 */
package app.notes.ui;

import android.app.AlertDialog;
import android.view.View;

import com.quatalin.core.models.notesModels.NotesCategory;
import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.DisplayingCategoriesFragment;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;
import kotlin.Lazy;

public final class CategorySelectClickListener implements View.OnClickListener {
    public final DisplayingCategoriesFragment fragment;
    public final NotesCategory category;
    public final AlertDialog dialog;

    public CategorySelectClickListener(DisplayingCategoriesFragment displayingCategoriesFragment, NotesCategory notesCategory, AlertDialog alertDialog) {
        this.fragment = displayingCategoriesFragment;
        this.category = notesCategory;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        DisplayNotesViewModel displayNotesViewModel = this.fragment.getViewModel();
        NotesCategory category = this.category;
        // The delete call comes first, so if it throws, the dialog stays open.
        displayNotesViewModel.deleteCategory(category);
        this.dialog.dismiss();
    }
}
