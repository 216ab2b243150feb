package notes;

import com.quatalin.core.models.notesModels.NotesCategory;

/**
 * What a category row's clicks call (NotesCategoryItemBinding): open its notes, edit it, delete it.
 * DisplayingCategoriesFragment implements it.
 */
public interface CategoryActionListener {
    void onCategorySelected(int position, NotesCategory category);

    void showEditDialog(NotesCategory category);

    void showDeleteDialog(NotesCategory category);
}
