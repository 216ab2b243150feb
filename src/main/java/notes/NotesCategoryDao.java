/*
 * Declares the category operations: two LiveData streams, and suspend-style methods that take a
 * Kotlin Continuation and return either the result or the coroutine-suspended marker as Object.
 * NotesCategoryDaoImpl backs the LiveData with Room's invalidation tracker and runs the others
 * through DBUtil.performSuspending.
 */
package notes;

import androidx.lifecycle.LiveData;

import com.quatalin.core.models.notesModels.CategoryNotes;
import com.quatalin.core.models.notesModels.NotesCategory;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotesCategoryDao {
    LiveData<List<NotesCategory>> observeAllCategories();

    /**
     * Completes with the new row id.
     */
    Object insertCategory(
            NotesCategory category,
            Continuation<? super Long> continuation
    );

    Object deleteCategory(
            NotesCategory category,
            Continuation<? super Unit> continuation
    );

    Object updateCategory(
            NotesCategory category,
            Continuation<? super Unit> continuation
    );

    /**
     * The LiveData re-queries when any of the tables it watches changes.
     */
    LiveData<List<CategoryNotes>> observeCategoryNotes(int categoryId);

    Object deleteAllCategories(Continuation<? super Unit> continuation);

    Object countCategoriesByName(String name, Continuation<? super Integer> continuation);

    Object getAllCategoryNotes(Continuation<? super List<CategoryNotes>> continuation);

    Object getCategoryNotes(int categoryId, Continuation<? super List<CategoryNotes>> continuation);

    Object getCategoryByName(String name, Continuation<? super NotesCategory> continuation);
}
