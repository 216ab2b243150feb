package app.arabic.words;

import Jf.l_2;
import c3.a_2;
import c3.c_2;
import wf.g_2;

/**
 * Deletes only rows that match all three values together. Matching no row is not an error, and
 * g_2.a is returned either way.
 */
public final class BookmarkDeleteQuery implements l_2 {
    public final int bookNumber;
    public final int alriroNumber;
    public final int collectionId;

    public BookmarkDeleteQuery(int bookNumber, int alriroNumber, int collectionId) {
        this.bookNumber = bookNumber;
        this.alriroNumber = alriroNumber;
        this.collectionId = collectionId;
    }

    @Override
    public final Object invoke(Object object) {
        a_2 _connection = (a_2) object;
        c_2 _stmt = _connection.N1("DELETE FROM AlriroBookMarkCollection WHERE (book_number = ? AND alriro_number = ? AND collectionId =?)");
        try {
            // Indexes 1 to 3 follow the placeholder order in the SQL text.
            _stmt.q(1, bookNumber);
            _stmt.q(2, alriroNumber);
            _stmt.q(3, collectionId);
            _stmt.H1();
        } finally {
            _stmt.close();
        }
        return g_2.a;
    }
}
