package app.error;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import container.DiContainer;

import util.bridge.DiComponent;

/**
 * onCreate and onUpgrade do nothing, so the database file must already hold its schema. A version
 * change alters no tables.
 */
public final class DatabaseHelper extends SQLiteOpenHelper implements DiComponent {
    @Override
    public final DiContainer getKoin() {
        return DiComponent.Defaults.container();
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
