package app.arabic.words;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;
import androidx.room.util.DBUtil;

import adapter.InsertionAdapter;
import app.room.connection.ExecutorFactory;
import continuation.Continuation;
import app.dashboard.ui.ActionDispatcher;
import intrinsics.Intrinsics;
import islam.names.ui.QueryFunction;
import sqlite.SQLiteStatement;
import unit.Unit;

import com.quatalin.core.models.BookMark;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * DAO for the BookMark table. Writes go through DBUtil.d as suspending calls, and reads are flows
 * tied to the BookMark table.
 */
public final class BookMarkDaoImpl implements BookMarkDao {
    public final RoomDatabase __db;
    public final InsertionAdapter __insertAdapterOfBookMark;

    public BookMarkDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfBookMark = new InsertionAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object obj) {
                BookMark entity = (BookMark) obj;
                statement.bindLong(1, (long) entity.getId());
                statement.bindLong(2, (long) entity.getAyatId());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid; REPLACE
                // then overwrites any row that clashes on a key. Id 0 inserts a fresh row, while
                // id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `BookMark` (`id`,`ayatId`) VALUES (nullif(?, 0),?)";
            }
        };
    }

    @Override // app.arabic.words.BookMarkDao
    public Object insert(BookMark bookMark, Continuation<? super Unit> continuation) {
        Object result = DBUtil.d(continuation, new BookMarkInsertTransaction(this, bookMark), this.__db, false, true);
        // A suspended call returns the marker unchanged so the coroutine can resume later;
        // otherwise the write has finished and Unit is the result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.arabic.words.BookMarkDao
    public Object deleteById(int i, Continuation<? super Unit> continuation) {
        Object result = DBUtil.d(continuation, new DeleteBookMarkByAyatQuery(i), this.__db, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.arabic.words.BookMarkDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        Object result = DBUtil.d(continuation, new DeleteAllBookMarksQuery(), this.__db, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.arabic.words.BookMarkDao
    public FlowUtil$createFlow$$inlined$map$1 observeBookMarks() {
        // Listing "BookMark" ties the flow to that table, so changes to it make the query run
        // again.
        return ExecutorFactory.createFlow(this.__db, false, new String[]{"BookMark"}, new QueryFunction(1));
    }

    @Override // app.arabic.words.BookMarkDao
    public FlowUtil$createFlow$$inlined$map$1 observeBookMarksByIds(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM BookMark WHERE ayatId IN (");
        // One placeholder per id, so three ids give "IN (?,?,?)". The ids are bound later in the
        // same order.
        ExecutorFactory.appendPlaceholders(ids.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        return ExecutorFactory.createFlow(this.__db, false, new String[]{"BookMark"}, new ActionDispatcher(1, sql, ids));
    }

    @Override // app.arabic.words.BookMarkDao
    public Object isBookMarked(int i, Continuation<? super Boolean> continuation) {
        // Uses the same true, false flag pair as every read in these DAOs; writes use false, true.
        return DBUtil.d(continuation, new BookMarkExistsQuery(i), this.__db, true, false);
    }
}
