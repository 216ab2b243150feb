/*
 * Gives Room the UPDATE that rewrites the name of one NotesCategory row found by its id.
 */
package notes;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityDeleteOrUpdateAdapter;

import com.quatalin.core.models.notesModels.NotesCategory;
import kotlin.jvm.internal.Intrinsics;

public final class NotesCategoryUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `NotesCategory` SET `id` = ?,`name` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        NotesCategory entity = (NotesCategory) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // The id is bound twice, at 1 and 3, so the row keeps its id. A category whose id matches
        // no row updates nothing.
        statement.bindLong(1, (long) entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindLong(3, (long) entity.getId());
    }
}
