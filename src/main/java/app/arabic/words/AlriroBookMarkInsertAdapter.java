package app.arabic.words;

import com.quatalin.core.models.AlriroBookMark;

public final class AlriroBookMarkInsertAdapter extends Fe.O_2 {
    @Override
    public final String e() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id. OR REPLACE
        // overwrites any row that has the same id.
        return "INSERT OR REPLACE INTO `AlriroBookMark` (`id`,`alriro_number`,`book_number`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void b(c3.c_2 statement, Object entity) {
        AlriroBookMark alriroBookMark = (AlriroBookMark) entity;
        // Positions follow the column list in e(): id, alriro_number, then book_number.
        statement.q(1, alriroBookMark.getId());
        statement.q(2, alriroBookMark.getHadithNo());
        statement.q(3, alriroBookMark.getBookNumber());
    }
}
