/*
 * Saves each number the flow emits as a new BookMark through the sync manager's Quran bookmark
 * repository, returning the repository's suspension marker when the save suspends and Unit once it
 * has finished.
 */
package app.sync.bookmark;

import com.quatalin.core.manager.sync.SyncManager;
import com.quatalin.core.models.BookMark;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class BookMarkSyncCollector<T> implements FlowCollector {
    public final SyncManager syncManager;

    public BookMarkSyncCollector(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // A non-Number value fails the cast with ClassCastException; a Long or Double is narrowed
        // by intValue, so 3.9 becomes 3.
        int i10 = ((Number) value).intValue();
        Object saveBookmark = this.syncManager.quranBookmarkRepository.addBookmark(new BookMark(0, i10), continuation);
        return saveBookmark == CoroutineSingletons.COROUTINE_SUSPENDED ? saveBookmark : Unit.INSTANCE;
    }
}
