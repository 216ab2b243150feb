/*
 * Each method wraps its SQL in a block handed to DBUtil.performSuspending with the caller's
 * Continuation, the Java shape of a Kotlin suspend function. Inserts go through insertAdapter,
 * which pairs the INSERT text with a bind step that copies a NotesReference's five fields into its
 * placeholders. The two bulk operations run in separate action classes, and deleteReferenceById
 * runs its DELETE inline.
 */
package notes;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.notesModels.NotesReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for NotesReference rows of the user database. Writes run with a write connection inside a
 * transaction, as in the other notes DAOs.
 */
public final class NotesReferenceDaoImpl implements NotesReferenceDao {

    public final RoomDatabase database;

    public final EntityInsertAdapter<NotesReference> insertAdapter;

    public NotesReferenceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<NotesReference>() {
            @Override
            protected String createQuery() {
                // nullif stores NULL rather than 0 for an unset id, and OR ABORT makes a
                // constraint clash fail the insert instead of replacing a row.
                return "INSERT OR ABORT INTO `NotesReference` (`id`,`surahId`,`ayatNumber`,`ayatId`,`notesId`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, NotesReference entity) {
                // Bind indices are 1-based and follow the column list of the INSERT.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSurahId());
                statement.bindLong(3, entity.getAyatNumber());
                statement.bindLong(4, entity.getAyatId());
                statement.bindLong(5, entity.getNotesId());
            }
        };
    }

    @Override
    public Object insertReferences(NotesReference[] referencesArray, Continuation<? super Unit> continuation) {
        // The returned Object is either Unit or the coroutine suspension marker, as for any
        // suspend function seen from Java.
        return DBUtil.performSuspending(database, false, true, new InsertReferencesAction(this, referencesArray), continuation);
    }

    @Override
    public Object deleteReferencesByNotesId(int notesId, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, new DeleteReferencesAction(notesId), continuation);
    }

    @Override
    public Object deleteReferenceById(int id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM NotesReference WHERE id = ?");
            try {
                statement.bindLong(1, id);
                statement.step();
            } finally {
                // Closed in finally so that a failing bind or step still releases the statement.
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
