/*
 * Supplies Room's delete adapter with the SQL that removes one NotesCategory by id and binds the
 * entity's id to its single placeholder. Only the id is read, so the entity's name has no effect.
 */
package notes;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityDeleteOrUpdateAdapter;

import com.quatalin.core.models.notesModels.NotesCategory;
import kotlin.jvm.internal.Intrinsics;

public final class NotesCategoryDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `NotesCategory` WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        NotesCategory entity = (NotesCategory) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        statement.bindLong(1, (long) entity.getId());
    }
}
