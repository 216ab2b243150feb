/*
 * Callback contract for QuranDatabase.QueryTask: one method receives the result cursor and the
 * other reports a failed query.
 */
package app.database;

import android.database.Cursor;

public interface QueryListener {

    /**
     * QueryTask ignores the returned int.
     */
    int onQueryFinished(Cursor cursor);

    void onFailQuery();
}
