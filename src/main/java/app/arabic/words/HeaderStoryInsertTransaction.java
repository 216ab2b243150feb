/*
 * Connection block for HeaderStoryDaoImpl.insertAll. It writes the whole story array through the
 * owner's insert adapter inside the transaction that performSuspending opens, and returns Unit.
 */
package app.arabic.words;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

import com.quatalin.core.models.HeaderStory;

public final class HeaderStoryInsertTransaction implements Function1 {
    public final HeaderStoryDaoImpl owner;
    public final HeaderStory[] stories;

    public HeaderStoryInsertTransaction(HeaderStoryDaoImpl headerStoryDaoImpl, HeaderStory[] headerStoryArr) {
        this.owner = headerStoryDaoImpl;
        this.stories = headerStoryArr;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // An empty array inserts nothing.
        this.owner.insertAdapter.insert(_connection, this.stories);
        return Unit.INSTANCE;
    }
}
