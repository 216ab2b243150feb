/*
 * Collects SyncModel values from a flow and pushes each one through the sync service's user
 * repository, one push per emitted value.
 */
package app.data4;

import com.quatalin.core.models.SyncModel;
import com.quatalin.service.MigrationServiceImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SyncModelCollector<T> implements FlowCollector {
    public final MigrationServiceImpl syncService;

    public SyncModelCollector(MigrationServiceImpl syncService) {
        this.syncService = syncService;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SyncModel syncModel = (SyncModel) obj;
        Object pushSyncResult = this.syncService.userRepository.pushSync(syncModel, continuation);
        // If the push suspends, the suspension marker is returned so the flow waits. Otherwise the
        // push's own result is dropped and Unit signals completion.
        return pushSyncResult == CoroutineSingletons.COROUTINE_SUSPENDED ? pushSyncResult : Unit.INSTANCE;
    }
}
