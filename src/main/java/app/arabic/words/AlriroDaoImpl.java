/*
 * Implements AlriroDao over a RoomDatabase by packaging each operation as a connection block and
 * handing it to DBUtil. Reads pass (true, false) and writes pass (false, true) as the read-only
 * and in-transaction flags. getAlriroPage suspends through performSuspending; every other method
 * blocks through performBlocking. The alriro_languages insert adapter is built once in the
 * constructor. It is exposed as a public field so that AlriroLanguageInsertTransaction can use it
 * on the connection it receives.
 */
package app.arabic.words;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import androidx.room.EntityInsertAdapter;
import app.alriro.callbacks.AlriroTaskRunner;
import androidx.room.util.StringUtil;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.KitabModel;
import com.quatalin.core.models.RoomEntityAlriroLanguage;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * DAO for alriro and alriro_languages. Every method here blocks the calling thread except
 * getAlriroPage, which suspends.
 */
public final class AlriroDaoImpl implements AlriroDao {
    public final RoomDatabase __db;
    /**
     * Shared by every insertAlriro call; it binds one RoomEntityAlriroLanguage per statement
     * execution.
     */
    public final EntityInsertAdapter __insertionAdapterOfRoomEntityAlriroLanguage;

    public AlriroDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfRoomEntityAlriroLanguage = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object obj) {
                RoomEntityAlriroLanguage entity = (RoomEntityAlriroLanguage) obj;
                statement.bindLong(1, (long) entity.getId());
                statement.bindText(2, entity.getAlriro_());
                // Optional text columns bind NULL when the field is null. alriro_ is bound
                // directly and so must be non-null.
                if (entity.getBaab() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getBaab());
                }
                if (entity.getKitab() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getKitab());
                }
                if (entity.getRavi() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getRavi());
                }
                if (entity.getTakhreej() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getTakhreej());
                }
                if (entity.getWazahat() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getWazahat());
                }
                statement.bindLong(8, (long) entity.getLanguageId());
                statement.bindLong(9, (long) entity.getAlriroId());
                statement.bindLong(10, (long) entity.getAlriroRecordId());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL. OR ABORT makes a constraint conflict
                // abort the statement. The ten columns match bind positions 1 to 10.
                return "INSERT OR ABORT INTO `alriro_languages` (`id`,`alriro`,`baab`,`kitab`,`ravi`,`Takhreej`,`wazahat`,`language_id`,`alriro_id`,`alriro_record_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override // app.arabic.words.AlriroDao
    public void insertAlriro(ArrayList arrayList) {
        AlriroLanguageInsertTransaction alriroLanguageInsertTransaction = new AlriroLanguageInsertTransaction(this, arrayList);
        // The whole list is inserted inside one write transaction, so a failure partway through
        // does not leave a partial insert committed.
        DBUtil.performBlocking(this.__db, false, true, alriroLanguageInsertTransaction);
    }

    @Override // app.arabic.words.AlriroDao
    public Object getAlriroPage(int i, int j, Continuation<? super List<AlriroWithTranslation>> continuation) {
        // The two ints are passed in the same order to AlriroByNumberQuery.
        return DBUtil.performSuspending(this.__db, true, false, new AlriroByNumberQuery(i, j), continuation);
    }

    @Override // app.arabic.words.AlriroDao
    public AlriroWithTranslation getAlriroById(int id) {
        return (AlriroWithTranslation) DBUtil.performBlocking(this.__db, true, false, new RandomAlriroQuery(id));
    }

    @Override // app.arabic.words.AlriroDao
    public List<AlriroWithTranslation> getAlriroRange(int kitabId, int languageId) {
        // The arguments are swapped on purpose, because AlriroByLanguageQuery takes (languageId,
        // kitabId).
        return (List) DBUtil.performBlocking(this.__db, true, false, new AlriroByLanguageQuery(languageId, kitabId));
    }

    @Override // app.arabic.words.AlriroDao
    public List<AlriroWithTranslation> getAlriroByIds(int languageId, List alriroIds) {
        Intrinsics.checkNotNullParameter(alriroIds, "alriroIds");
        StringBuilder sb = new StringBuilder();
        // The ids are matched against h.alriro_number, not record_id.
        sb.append("select h.*, hl.* from alriro h INNER JOIN  alriro_languages hl on hl.alriro_record_id = h.record_id WHERE hl.language_id = ? and h.alriro_number in (");
        // Appends one ? per id, comma-separated: three ids give "in (?,?,?)". An empty list gives
        // "in ()", which SQLite accepts and which matches no rows.
        StringUtil.appendPlaceholders(sb, alriroIds.size());
        sb.append(") order by h.alriro_number");
        String sql = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        // The built SQL and the id list go together to AlriroByIdsQuery, which must bind exactly
        // alriroIds.size() values after the language id.
        return (List) DBUtil.performBlocking(this.__db, true, false, new AlriroByIdsQuery(languageId, sql, alriroIds));
    }

    @Override // app.arabic.words.AlriroDao
    public void deleteAlriroByLanguage(int languageId) {
        // Runs as a write inside a transaction.
        DBUtil.performBlocking(this.__db, false, true, new DeleteAlriroLanguagesQuery(languageId));
    }

    @Override // app.arabic.words.AlriroDao
    public List<AlriroWithTranslation> searchAlriro(SupportSQLiteQuery queryInput) {
        // Copies the caller's SQL and arguments into a RoomRawQuery so they can be run on the
        // connection-based API.
        RoomRawQuery binder = RoomSQLiteQuery.copyFrom(queryInput).toRoomRawQuery();
        String sql = binder.getSql();
        return (List) DBUtil.performBlocking(this.__db, true, false, new AlriroTaskRunner(4, sql, binder));
    }

    @Override // app.arabic.words.AlriroDao
    public List<KitabModel> getKitabs(int i) {
        return (List) DBUtil.performBlocking(this.__db, true, false, new KitabListQuery(i));
    }
}
