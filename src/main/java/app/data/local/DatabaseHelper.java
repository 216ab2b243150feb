/*
 * Opens SQLite cursors on a named database file after checking that the file is on disk, with its
 * collaborators pulled from the global Koin container. The constructor builds three synchronized
 * lazy lookups, for the Android Context, the ZikrRepository and the PreferencesManager. It forces
 * the Context at once to build appDatabase, so Koin must already hold a Context when any instance
 * is made. rawQuery2 calls databaseExists first, then asks the ZikrRepository for a readable
 * database under the same name; subclasses build on rawQuery2 and appDatabase.
 */
package app.data.local;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.data.AllahNameData;
import app.data.PreferencesManager;
import app.repository.ZikrRepository;
import kotlin.Lazy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quatalin.core.iRepository.room.AppDatabase;

import java.io.File;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import org.koin.core.context.GlobalContext;

public class DatabaseHelper implements KoinComponent {
    public final Object contextLazy;
    public final Object databaseManagerLazy;
    public final String databaseName;
    public final AppDatabase appDatabase;
    public final Object preferencesLazy;

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public DatabaseHelper() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.contextLazy = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override public final Object invoke() {
                DatabaseHelper databaseHelper = DatabaseHelper.this;
                // Uses the object's own Koin scope when it is a KoinScopeComponent, otherwise the
                // root scope of the global container; the lookup runs once, on the first getValue.
                return (databaseHelper instanceof KoinScopeComponent ? ((KoinScopeComponent) databaseHelper).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            }
        });
        this.databaseManagerLazy = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override public final Object invoke() {
                DatabaseHelper databaseHelper = DatabaseHelper.this;
                return (databaseHelper instanceof KoinScopeComponent ? ((KoinScopeComponent) databaseHelper).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(ZikrRepository.class), null, null);
            }
        });
        this.databaseName = AllahNameData.DATABASE_NAME;
        // Reading contextLazy here moves the Context lookup into construction, so a missing
        // Context in Koin makes the constructor fail rather than a later call.
        this.appDatabase = AppDatabase.Companion.getDatabase((Context) ((Lazy) this.contextLazy).getValue());
        this.preferencesLazy = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override public final Object invoke() {
                DatabaseHelper databaseHelper = DatabaseHelper.this;
                return (databaseHelper instanceof KoinScopeComponent ? ((KoinScopeComponent) databaseHelper).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
            }
        });
    }

    /**
     * Returns a cursor already moved to its first row, or null when the database file is missing
     * or any step throws; the caller owns the returned cursor and must close it.
     */
    public final Cursor rawQuery2(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        try {
            String dbName = this.databaseName;
            if (!this.databaseExists(dbName)) {
                return null;
            }
            ZikrRepository zikrRepository = (ZikrRepository) ((Lazy) this.databaseManagerLazy).getValue();
            SQLiteDatabase database = zikrRepository.getZikrContent(dbName).getReadableDatabase();
            Cursor cursor = database.rawQuery(query, (String[])null);
            Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
            Log.e("Query", query);
            // The result of moveToFirst is not checked, so an empty result still comes back as a
            // non-null cursor with no current row.
            cursor.moveToFirst();
            return cursor;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final boolean databaseExists(String dbName) {
        Intrinsics.checkNotNullParameter(dbName, "dbName");
        StringBuilder stringBuilder = new StringBuilder();
        String parent = ((Context) ((Lazy) this.contextLazy).getValue()).getFilesDir().getParent();
        // A null parent shrinks the path to /databases/<name>, starting at the filesystem root;
        // otherwise a parent of /data/user/0/pkg gives /data/user/0/pkg/databases/<name>.
        if (parent == null) {
            parent = "";
        }
        String path = stringBuilder.append(parent).append("/databases/").append(dbName).toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        File dbFile = new File(path);
        return dbFile.exists();
    }
}
