package notes;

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

/**
 * Reads pass true, false to the runner and writes pass false, true. New methods should follow the
 * same pattern.
 */
public final class NotesCategoryDaoImpl implements NotesCategoryDao {

    public final RoomDatabase database;

    public final NotesCategoryInsertAdapter insertAdapter;

    public final NotesCategoryDeleteAdapter deleteAdapter;

    public final NotesCategoryUpdateAdapter updateAdapter;

    /**
     * These converters turn the concatenated note and reference strings from the queries back into
     * lists.
     */
    public final NotesListConverter notesListConverter = new NotesListConverter();

    public final ReferenceListConverter referenceListConverter = new ReferenceListConverter();

    public NotesCategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new NotesCategoryInsertAdapter();
        this.deleteAdapter = new NotesCategoryDeleteAdapter();
        this.updateAdapter = new NotesCategoryUpdateAdapter();
    }

    @Override
    public final U2.p_2 observeAllCategories() {
        // Lists only NotesCategory, while observeCategoryNotes lists every table its join reads.
        return this.database.j().b(new String[]{"NotesCategory"}, false, new GetAllCategoriesQuery());
    }

    @Override
    public final Object getCategoryNotes(int categoryId, Af.c_2<? super List<CategoryNotes>> continuation) {
        return androidx.room.util.a_2.d(continuation, new GetCategoryNotesQuery(categoryId, this), this.database, true, false);
    }

    @Override
    public final U2.p_2 observeCategoryNotes(int categoryId) {
        // The table list must name each table the query reads, including the joined Notes and
        // NotesReference.
        return this.database.j().b(new String[]{"NotesCategory", "Notes", "NotesReference"}, false, new CategoryNotesLoader(categoryId, 1, this));
    }

    @Override
    public final Object updateCategory(NotesCategory category, Af.c_2<? super wf.g_2> continuation) {
        Object result = androidx.room.util.a_2.d(continuation, new MultiActionCallback(1, this, category), this.database, false, true);
        // A suspension marker is passed up unchanged. Otherwise the write has finished and the
        // shared completion value is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return wf.g_2.a;
    }

    @Override
    public final Object deleteCategory(NotesCategory category, Af.c_2<? super wf.g_2> continuation) {
        Object result = androidx.room.util.a_2.d(continuation, new DeleteCategoryAction(this, category), this.database, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return wf.g_2.a;
    }

    @Override
    public final Object countCategoriesByName(String name, Af.c_2<? super Integer> continuation) {
        return androidx.room.util.a_2.d(continuation, new TaskDispatcher(name, 1), this.database, true, false);
    }

    @Override
    public final Object insertCategory(NotesCategory category, Af.c_2<? super Long> continuation) {
        // Returns the runner's result as is: the insert's Long or the suspension marker.
        return androidx.room.util.a_2.d(continuation, new InsertCategoryAction(this, category), this.database, false, true);
    }

    @Override
    public final Object getCategoryByName(String name, Af.c_2<? super NotesCategory> continuation) {
        return androidx.room.util.a_2.d(continuation, new MultiActionLambda(name, 3), this.database, true, false);
    }

    @Override
    public final Object deleteAllCategories(Af.c_2<? super wf.g_2> continuation) {
        Object result = androidx.room.util.a_2.d(continuation, new KoinDefinitionsBlock(2), this.database, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return wf.g_2.a;
    }

    @Override
    public final Object getAllCategoryNotes(Af.c_2<? super List<CategoryNotes>> continuation) {
        return androidx.room.util.a_2.d(continuation, new ActionCallback(this, 1), this.database, true, false);
    }
}
