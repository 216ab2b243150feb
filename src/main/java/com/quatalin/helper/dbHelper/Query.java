/*
 * Callbacks a background query uses to deliver a Cursor or report failure.
 */
package com.quatalin.helper.dbHelper;

import android.database.Cursor;

public interface Query {

    void onFailQuery();

    int onQueryFinished(Cursor cursor);
}
