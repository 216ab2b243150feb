/*
 * Stores each number the flow emits as a new AlriroBookMark tied to the chapter id fixed at
 * construction, saving it through the sync manager's Alriro bookmark repository and handing a
 * suspension back to the coroutine machinery when the save suspends.
 */
package app.sync.bookmark;

import com.quatalin.core.manager.sync.SyncManager;
import com.quatalin.core.models.AlriroBookMark;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class AlriroBookMarkSyncCollector<T> implements FlowCollector {
    public final SyncManager syncManager;
    public final int chapterId;

    public AlriroBookMarkSyncCollector(SyncManager syncManager, int chapterId) {
        this.syncManager = syncManager;
        this.chapterId = chapterId;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The value must be a Number, or the cast throws ClassCastException; intValue narrows
        // wider types, so 12.7 becomes 12.
        int i = ((Number) value).intValue();
        Object saveAlriroBookmark = this.syncManager.alriroBookmarkRepository.addBookmark(new AlriroBookMark(0, i, this.chapterId), continuation);
        // If addBookmark suspends, its COROUTINE_SUSPENDED marker is passed up so the flow
        // suspends too; otherwise the repository's result is dropped and Unit is returned.
        return saveAlriroBookmark == CoroutineSingletons.COROUTINE_SUSPENDED ? saveAlriroBookmark : Unit.INSTANCE;
    }
}
