/*
 * Inserts one BookMark through the insert adapter held by a BookMarkDaoImpl, using the connection
 * passed to invoke, and returns Unit.
 */
package app.arabic.words;

import kotlin.jvm.functions.Function1;
import com.quatalin.core.models.BookMark;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class InsertBookMarkTransaction implements Function1 {
    public final BookMarkDaoImpl this$0;
    public final BookMark $bookMark;

    public InsertBookMarkTransaction(BookMarkDaoImpl bookMarkDaoImpl, BookMark bookMark) {
        this.this$0 = bookMarkDaoImpl;
        this.$bookMark = bookMark;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // What happens when a matching bookmark already exists is decided by that adapter, not
        // here.
        this.this$0.__insertAdapterOfBookMark.insert(_connection, this.$bookMark);
        return Unit.INSTANCE;
    }
}
