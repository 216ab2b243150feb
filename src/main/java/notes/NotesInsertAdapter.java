/*
 * Gives Room the INSERT for the Notes table and binds all six columns of one Notes entity in the
 * order of the column list. INSERT OR ABORT makes a constraint failure abort the statement.
 */
package notes;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;

import com.quatalin.core.models.notesModels.Notes;
import kotlin.jvm.internal.Intrinsics;

public final class NotesInsertAdapter extends EntityInsertAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL for id 0 so SQLite assigns the key; a nonzero id is kept as
        // given.
        return "INSERT OR ABORT INTO `Notes` (`id`,`notes`,`surahId`,`ayatNumber`,`ayatId`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        Notes entity = (Notes) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        statement.bindLong(1, (long) entity.getId());
        statement.bindText(2, entity.getNotes());
        statement.bindLong(3, (long) entity.getSurahId());
        statement.bindLong(4, (long) entity.getAyatNumber());
        statement.bindLong(5, (long) entity.getAyatId());
        statement.bindLong(6, (long) entity.getCategoryId());
    }
}
