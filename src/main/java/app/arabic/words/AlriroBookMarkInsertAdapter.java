/*
 * Writes one AlriroBookMark row with INSERT OR REPLACE. nullif turns an id of 0 into NULL, so a
 * row that conflicts on a unique key is replaced rather than rejected.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;

import com.quatalin.core.models.AlriroBookMark;

public final class AlriroBookMarkInsertAdapter extends EntityInsertAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `AlriroBookMark` (`id`,`alriro_number`,`book_number`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        AlriroBookMark alriroBookMark = (AlriroBookMark) entity;
        // Positions follow the column list in e(): id, alriro_number, then book_number.
        statement.bindLong(1, alriroBookMark.getId());
        // getHadithNo supplies the value stored in the alriro_number column.
        statement.bindLong(2, alriroBookMark.getHadithNo());
        statement.bindLong(3, alriroBookMark.getBookNumber());
    }
}
