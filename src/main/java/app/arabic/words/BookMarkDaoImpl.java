/*
 * Room DAO for the BookMark table built on a RoomDatabase. Writes go through performSuspending
 * with (false, true), and isBookMarked is a suspending read. The two observe methods return Flows
 * that re-run their query whenever the BookMark table is reported as changed. The insert adapter
 * is created once and used by InsertBookMarkTransaction through this instance.
 */
package app.arabic.words;

import androidx.room.util.StringUtil;

import androidx.room.coroutines.FlowUtil;

import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;

import androidx.room.EntityInsertAdapter;
import kotlin.coroutines.Continuation;
import app.dashboard.ui.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import islam.names.ui.QueryFunction;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import com.quatalin.core.models.BookMark;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BookMarkDaoImpl implements BookMarkDao {
    public final RoomDatabase __db;
    public final EntityInsertAdapter __insertAdapterOfBookMark;

    public BookMarkDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfBookMark = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object obj) {
                BookMark entity = (BookMark) obj;
                statement.bindLong(1, (long) entity.getId());
                statement.bindLong(2, (long) entity.getAyatId());
            }

            @Override
            public String createQuery() {
                // OR REPLACE overwrites an existing row with the same key instead of failing. An
                // id of 0 is sent as NULL through nullif.
                return "INSERT OR REPLACE INTO `BookMark` (`id`,`ayatId`) VALUES (nullif(?, 0),?)";
            }
        };
    }

    @Override // app.arabic.words.BookMarkDao
    public Object insert(BookMark bookMark, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new InsertBookMarkTransaction(this, bookMark), continuation);
        // When the work has not finished, the suspension marker must be returned as-is so the
        // coroutine resumes later. Otherwise the block completed synchronously, and its result is
        // dropped in favour of Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.arabic.words.BookMarkDao
    public Object deleteById(int i, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new DeleteBookMarkByAyatQuery(i), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.arabic.words.BookMarkDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new DeleteAllBookMarksQuery(), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.arabic.words.BookMarkDao
    public Flow observeBookMarks() {
        // Listens to the BookMark table only; changes to other tables do not re-run the query.
        return FlowUtil.createFlow(this.__db, false, new String[]{"BookMark"}, new QueryFunction(1));
    }

    @Override // app.arabic.words.BookMarkDao
    public Flow observeBookMarksByIds(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM BookMark WHERE ayatId IN (");
        // One ? per id, so the SQL is fixed when the Flow is created. Every re-run binds the same
        // ids, and an empty list gives "IN ()", which matches nothing.
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        String sql = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        // ActionDispatcher receives both the SQL and the ids it must bind.
        return FlowUtil.createFlow(this.__db, false, new String[]{"BookMark"}, new ActionDispatcher(1, sql, ids));
    }

    @Override // app.arabic.words.BookMarkDao
    public Object isBookMarked(int i, Continuation<? super Boolean> continuation) {
        // Read-only and outside a transaction.
        return DBUtil.performSuspending(this.__db, true, false, new BookMarkExistsQuery(i), continuation);
    }
}
