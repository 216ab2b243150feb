package notes;

import com.quatalin.core.models.notesModels.CategoryNotes;
import com.quatalin.core.models.notesModels.NotesCategory;

import java.util.List;

/**
 * Methods that take a continuation may return a suspension marker instead of their result. The
 * caller resumes when the work completes.
 */
public interface NotesCategoryDao {
    U2.p_2 observeAllCategories();

    Object insertCategory(
            NotesCategory category,
            Af.c_2<? super Long> continuation
    );

    Object deleteCategory(
            NotesCategory category,
            Af.c_2<? super wf.g_2> continuation
    );

    Object updateCategory(
            NotesCategory category,
            Af.c_2<? super wf.g_2> continuation
    );

    /**
     * The implementation watches NotesCategory, Notes and NotesReference, so a change to any of
     * them affects this result.
     */
    U2.p_2 observeCategoryNotes(int categoryId);

    Object deleteAllCategories(Af.c_2<? super wf.g_2> continuation);

    Object countCategoriesByName(String name, Af.c_2<? super Integer> continuation);

    Object getAllCategoryNotes(Af.c_2<? super List<CategoryNotes>> continuation);

    Object getCategoryNotes(int categoryId, Af.c_2<? super List<CategoryNotes>> continuation);

    Object getCategoryByName(String name, Af.c_2<? super NotesCategory> continuation);
}
