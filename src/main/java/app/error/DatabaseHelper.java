/*
 * SQLiteOpenHelper whose onCreate and onUpgrade do nothing, so the schema must already be present
 * in the file. When the requested version is higher, the helper still records the new version
 * without changing any tables. Its Koin container is always the one held by GlobalContext.
 */
package app.error;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class DatabaseHelper extends SQLiteOpenHelper implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public DatabaseHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i) {
        super(context, str, cursorFactory, i);
    }
}
