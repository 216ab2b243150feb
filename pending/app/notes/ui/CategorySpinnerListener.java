/*
 * Stores the picked category's id in the create-note fragment's view model when the user taps a
 * row. The tapped position indexes into the category list given at construction.
 */
package app.notes.ui;

import android.view.View;
import android.widget.AdapterView;

import com.quatalin.core.models.notesModels.NotesCategory;
import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.CreateNoteFragment;

import java.util.ArrayList;

public final class CategorySpinnerListener implements AdapterView.OnItemClickListener {
    public final CreateNoteFragment fragment;
    public final ArrayList categories;

    public CategorySpinnerListener(CreateNoteFragment createNoteFragment, ArrayList arrayList) {
        this.fragment = createNoteFragment;
        this.categories = arrayList;
    }

    @Override
      public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The row position must line up with the list's order, because it is used directly as an
        // index, so a position past the end throws. Only the id is kept, and a later tap
        // overwrites it.
        this.fragment.getViewModel().selectedCategoryId = ((NotesCategory) this.categories.get(position)).getId();
    }
}
