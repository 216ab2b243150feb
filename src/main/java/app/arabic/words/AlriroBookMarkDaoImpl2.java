/*
 * Implements the AlriroBookMark DAO on a RoomDatabase. Insert and the three delete methods each
 * pass a connection block to DBUtil.performSuspending as writable work inside a transaction. They
 * return either the coroutine suspension marker or Unit. The two observe methods wrap a read block
 * in FlowUtil.createFlow, keyed on the AlriroBookMark table, so Room runs the read again and emits
 * a fresh list when that table changes. observeByBookAndAlriro builds its SQL on each call and
 * sizes each IN list to the list it is given.
 */
package app.arabic.words;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;

import com.quatalin.common.WordCaseFunction;
import kotlin.jvm.functions.Function1;
import com.quatalin.core.models.AlriroBookMark;

import java.util.ArrayList;

import app.dashboard.ui.SkuSelectionHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AlriroBookMarkDaoImpl2
implements AlriroBookMarkDao2 {
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and kept for the lifetime of this DAO.
     */
    public final AlriroBookMarkInsertAdapter __insertAdapterOfAlriroBookMark;

    public AlriroBookMarkDaoImpl2(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfAlriroBookMark = new AlriroBookMarkInsertAdapter();
    }

    @Override
    public final Object insert(AlriroBookMark alriroBookMark, Continuation<? super Unit> continuation) {
        // The false and true arguments ask for a writable connection inside a transaction. The
        // block is given this DAO and the bookmark.
        Object result = DBUtil.performSuspending(this.__db, false, true, new SkuSelectionHandler(1, this, alriroBookMark), continuation);
        // A suspended call must hand the COROUTINE_SUSPENDED marker back unchanged so the
        // coroutine machinery can resume it later. Any other result means the work finished, and
        // Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteByBookAndAlriro(int bookNumber, int alriroNumber, Continuation<? super Unit> continuation) {
        // Only rows that match both the book number and the alriro number are removed, as
        // DeleteBookMarkQuery's WHERE clause requires.
        Object result = DBUtil.performSuspending(this.__db, false, true, new DeleteBookMarkQuery(bookNumber, alriroNumber), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteByBook(int bookNumber, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new DeleteBookMarkByBookQuery(bookNumber), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, (Function1) new WordCaseFunction(1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeAll() {
        // Room runs the read again whenever this table is invalidated. The false argument runs the
        // read outside a transaction.
        String[] stringArray = new String[]{"AlriroBookMark"};
        return FlowUtil.createFlow(this.__db, false, stringArray, new AlriroBookMarkLoader(0));
    }

    @Override
    public final Flow observeByBookAndAlriro(ArrayList bookNumbers, ArrayList alriroNumbers) {
        // With bookNumbers [2, 5] and alriroNumbers [7], the finished SQL is SELECT * FROM
        // AlriroBookMark WHERE (book_number IN (?,?) AND alriro_number IN (?)).
        StringBuilder stringBuilder = new StringBuilder("SELECT * FROM AlriroBookMark WHERE (book_number IN (");
        int bookCount = bookNumbers.size();
        StringUtil.appendPlaceholders(stringBuilder, bookCount);
        stringBuilder.append(") AND alriro_number IN (");
        StringUtil.appendPlaceholders(stringBuilder, alriroNumbers.size());
        // Closes the alriro IN list and the outer parenthesis opened before book_number.
        String sql = stringBuilder.append("))").toString();
        // AlriroBookMark is the only table this query reads.
        String[] stringArray = new String[]{"AlriroBookMark"};
        // The book count is passed as the offset, so the alriro numbers start right after the book
        // entries.
        BookMarkInListQuery bookMarkInListQuery = new BookMarkInListQuery(sql, bookNumbers, bookCount, alriroNumbers);
        // The query keeps the two lists by reference and reads them each time it runs, but the
        // placeholder counts are fixed here. A list whose size changes after this call no longer
        // matches its placeholders.
        return FlowUtil.createFlow(this.__db, false, stringArray, bookMarkInListQuery);
    }
}
