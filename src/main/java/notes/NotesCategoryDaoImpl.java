/*
 * Implements NotesCategoryDao on a RoomDatabase. Each suspend operation wraps its work in a
 * Function1 over a SQLiteConnection and hands it to DBUtil.performSuspending. The two observe
 * methods instead pass theirs to the invalidation tracker's createLiveData. The adapters and
 * converters are created once per DAO and read by the callbacks through the DAO passed to them.
 */
package notes;

import androidx.lifecycle.LiveData;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;

import app.di2.KoinDefinitionsBlock;
import app.onboarding.location.TaskDispatcher;
import app.quran.ui.ActionCallback;
import app.quran.ui.MultiActionCallback;
import app.lansalor.ui.CategoryNotesLoader;
import app.lansalor.ui.MultiActionLambda;

import com.quatalin.core.models.notesModels.CategoryNotes;
import com.quatalin.core.models.notesModels.NotesCategory;
import com.quatalin.core.models.notesModels.NotesListConverter;
import com.quatalin.core.models.notesModels.ReferenceListConverter;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotesCategoryDaoImpl implements NotesCategoryDao {

    public final RoomDatabase database;

    public final NotesCategoryInsertAdapter insertAdapter;

    public final NotesCategoryDeleteAdapter deleteAdapter;

    public final NotesCategoryUpdateAdapter updateAdapter;

    /**
     * Read by GetCategoryNotesQuery through this DAO to parse the concatenated notes and reference
     * strings.
     */
    public final NotesListConverter notesListConverter = new NotesListConverter();

    public final ReferenceListConverter referenceListConverter = new ReferenceListConverter();

    public NotesCategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // Built once here and reused by every callback that receives this DAO.
        this.insertAdapter = new NotesCategoryInsertAdapter();
        this.deleteAdapter = new NotesCategoryDeleteAdapter();
        this.updateAdapter = new NotesCategoryUpdateAdapter();
    }

    @Override
    public final LiveData observeAllCategories() {
        // Watches only NotesCategory, so the list is re-queried after changes to that table; false
        // asks for no surrounding transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"NotesCategory"}, false, new GetAllCategoriesQuery());
    }

    @Override
    public final Object getCategoryNotes(int categoryId, Continuation<? super List<CategoryNotes>> continuation) {
        // The flags true, false mean read-only with no transaction; the writes below pass false,
        // true for a writable connection inside a transaction.
        return DBUtil.performSuspending(this.database, true, false, new GetCategoryNotesQuery(categoryId, this), continuation);
    }

    @Override
    public final LiveData observeCategoryNotes(int categoryId) {
        // Registers all three tables, so a change to any of them re-runs the CategoryNotesLoader.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"NotesCategory", "Notes", "NotesReference"}, false, new CategoryNotesLoader(categoryId, 1, this));
    }

    @Override
    public final Object updateCategory(NotesCategory category, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new ActionCallback(1, this, category), continuation);
        // performSuspending returns COROUTINE_SUSPENDED when the work has not finished yet; that
        // marker must go back to the caller unchanged, and only a finished call maps to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteCategory(NotesCategory category, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new DeleteCategoryAction(this, category), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object countCategoriesByName(String name, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.database, true, false, new TaskDispatcher(name, 1), continuation);
    }

    @Override
    public final Object insertCategory(NotesCategory category, Continuation<? super Long> continuation) {
        // Returned directly: the suspended marker or the Long row id from InsertCategoryAction.
        return DBUtil.performSuspending(this.database, false, true, new InsertCategoryAction(this, category), continuation);
    }

    @Override
    public final Object getCategoryByName(String name, Continuation<? super NotesCategory> continuation) {
        return DBUtil.performSuspending(this.database, true, false, new MultiActionLambda(name, 3), continuation);
    }

    @Override
    public final Object deleteAllCategories(Continuation<? super Unit> continuation) {
        // A write in a transaction, with the same suspended-marker rule as updateCategory.
        Object result = DBUtil.performSuspending(this.database, false, true, new KoinDefinitionsBlock(2), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getAllCategoryNotes(Continuation<? super List<CategoryNotes>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, new MultiActionCallback(this, 1), continuation);
    }
}
