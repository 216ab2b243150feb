/*
 * Gives Room the INSERT for NotesCategory and binds one entity's id and name to it.
 */
package notes;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;

import com.quatalin.core.models.notesModels.NotesCategory;
import kotlin.jvm.internal.Intrinsics;

public final class NotesCategoryInsertAdapter extends EntityInsertAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so a new category with id 0 gets a key from SQLite,
        // while id 5 is stored as 5.
        return "INSERT OR ABORT INTO `NotesCategory` (`id`,`name`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        NotesCategory entity = (NotesCategory) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        statement.bindLong(1, (long) entity.getId());
        statement.bindText(2, entity.getName());
    }
}
