/*
 * A Function1 dispatching on kind over one captured object. Kind 0 unwraps a OneTimeValue and
 * passes its ayat list to the fragment's verses. Kind 1 runs one grouped SQL query and turns each
 * row into a CategoryNotes. Other kinds put a new EpisodeAdapter on the activity's list. Any
 * throwable raised inside, checked or not, leaves through rethrow unchanged.
 */
package app.quran.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.data.OneTimeValue;
import app.databinding.MainListBinding;
import com.quatalin.core.models.notesModels.CategoryNotes;
import com.quatalin.core.models.notesModels.Notes;
import com.quatalin.core.models.notesModels.NotesReference;
import com.quatalin.dashboard.melsatix.MelsatixActivity;
import com.quatalin.quran.BaseQuranFragment;
import com.quatalin.quran.FifteenLineQuranFragment;

import notes.NotesCategoryDaoImpl;
import melsatix.ui.EpisodeAdapter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * One callback type for three call sites. Kind 0 expects a FifteenLineQuranFragment and a
 * OneTimeValue. Kind 1 expects a NotesCategoryDaoImpl and a _connection. Any other kind expects a
 * MelsatixActivity and an episode list.
 */
public final class MultiActionCallback implements Function1 {
    public final int kind;
    public final Object callback;

    /**
     * Argument order is (obj, kind), the reverse of ActionCallback's (kind, obj, obj2).
     */
    public MultiActionCallback(Object obj, int kind) {
        this.kind = kind;
        callback = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (kind) {
                case 0:
                    // Pushes newly loaded ayat into the fragment's view model.
                    BaseQuranFragment fragment = (FifteenLineQuranFragment) callback;
                    OneTimeValue oneTimeValue = (OneTimeValue) p1;
                    List ayatList = (List) oneTimeValue.getContentIfUnhandled();
                    // A null result from getContentIfUnhandled leaves verses untouched.
                    if (ayatList != null) {
                        fragment.getViewModel().getVerses().set(ayatList);
                    }
                    return Unit.INSTANCE;
                case 1:
                    // Reads every note category with its notes and references.
                    NotesCategoryDaoImpl notesCategoryDaoImpl = (NotesCategoryDaoImpl) callback;
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Each category row gets two comma-joined strings from GROUP_CONCAT: notes as
                    // id:notes:surahId:ayatNumber:ayatId:categoryId and references as
                    // id:surahId:ayatNumber:ayatId:notesId. The LEFT JOINs keep categories with no
                    // notes; their concatenation of NULL columns is NULL, which COALESCE turns
                    // into an empty string. DISTINCT drops the copies of a note that the reference
                    // join repeats when that note has several references.
                    final String _sql = "SELECT c.id, c.name, GROUP_CONCAT(DISTINCT COALESCE(n.id || ':' || n.notes  ||  ':' || n.surahId || ':' || n.ayatNumber || ':' || n.ayatId || ':' || n.categoryId, '')) AS notesList, GROUP_CONCAT(DISTINCT COALESCE(r.id || ':' || r.surahId || ':' || r.ayatNumber || ':' || r.ayatId || ':' || r.notesId, '')) AS referenceList FROM NotesCategory c LEFT JOIN Notes n ON c.id = n.categoryId LEFT JOIN NotesReference r ON n.id = r.notesId GROUP BY c.id, c.name";
                    SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (_stmt.step()) {
                            // Column 0 is read as a long and narrowed to int.
                            int id = (int) _stmt.getLong(0);
                            String name = _stmt.getText(1);
                            String str = null;
                            // A SQL NULL in columns 2 or 3 reaches the converter as a Java null; a
                            // null list back from either converter throws IllegalStateException
                            // and aborts the whole read.
                            String notesList = _stmt.isNull(2) ? null : _stmt.getText(2);
                            List<Notes> notes = notesCategoryDaoImpl.notesListConverter.fromString(notesList);
                            if (notes == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.quatalin.core.models.notesModels.Notes>', but it was NULL.");
                            }
                            if (!_stmt.isNull(3)) {
                                str = _stmt.getText(3);
                            }
                            List<NotesReference> notesReferences = notesCategoryDaoImpl.referenceListConverter.fromString(str);
                            if (notesReferences == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.quatalin.core.models.notesModels.NotesReference>', but it was NULL.");
                            }
                            // Example: a category with id 3 and one note that has two references
                            // yields one CategoryNotes, built from one notes entry and two
                            // reference entries.
                            CategoryNotes categoryNotes = new CategoryNotes(id, name, notes, notesReferences);
                            arrayList.add(categoryNotes);
                        }
                        // A query with no rows returns an empty ArrayList, not null.
                        return arrayList;
                    } finally {
                        // The statement is closed on success and on any exception, including the
                        // converters' IllegalStateException.
                        _stmt.close();
                    }
                default:
                    // Shows the loaded episodes in the activity's list.
                    MelsatixActivity activity = (MelsatixActivity) callback;
                    List episodeList = (List) p1;
                    MainListBinding mainListBinding = activity.binding;
                    // binding must be set before this runs; if it is null,
                    // throwUninitializedPropertyAccessException throws, and the following throw
                    // null is never reached.
                    if (mainListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView view = mainListBinding.list;
                    // A null episode list throws here, before any adapter is built.
                    Intrinsics.checkNotNull(episodeList);
                    // Every call installs a fresh EpisodeAdapter built from the list and the
                    // binding's model.
                    view.setAdapter(new EpisodeAdapter(episodeList, mainListBinding.model));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Going through rethrow lets any Throwable leave invoke, which declares no checked
            // exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
