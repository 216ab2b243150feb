/*
 * Adapts one stored object to three callback roles: purchase updates, disposal and a task
 * continuation. Each method casts target to the type its role needs before doing anything else.
 * Purchase updates push the received list, or EmptyList.a when the list is empty, into the
 * wrapper's purchases flow, and only log when the result reports failure. Disposal reassigns
 * SnapshotKt.h while holding the SnapshotKt.c lock, and the continuation wraps a task's
 * ConfigStore result in a new DocumentView.
 */
package app.error;

import androidx.compose.runtime.snapshots.SnapshotKt;

import billing.PurchasesCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.quatalin.core.BillingClientWrapper;

import docs.DocumentView;

import docstore.ConfigStore;

import effects.Disposer;

import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import lang.UnitValue;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import text.Strings;

/** Shared callback: which role applies depends on the type of the wrapped target. */
public final class BillingAdapter implements PurchasesCallback, Disposer, Continuation {
    /**
     * Set once by the constructor; its runtime type decides which of the methods below can run
     * without a ClassCastException.
     */
    public final Object target;

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.a_2 billingResult, List list) {
        BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.target;
        MutableStateFlow mutableStateFlow = billingClientWrapper.purchases;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        int i = billingResult.a;
        // Only a value of 0 in field a updates the flow; any other value leaves purchases
        // unchanged and logs field b after the "queryPurchases Failed: " prefix.
        if (i == 0) {
            // The double negation reduces to isEmpty(), so an empty list is replaced by
            // EmptyList.a rather than stored as received.
            if (!(!((Collection) list).isEmpty())) {
                mutableStateFlow.setValue(EmptyList.a);
                return;
            } else {
                mutableStateFlow.setValue(list);
                return;
            }
        }
        Timber.Forest logTree = Timber.Forest;
        logTree.tag(billingClientWrapper.tag);
        logTree.log(Strings.concat("queryPurchases Failed: ", billingResult.b));
    }

    @Override
    public void dispose() {
        Function2 function2 = (Function2) this.target;
        // The reassignment of SnapshotKt.h runs while holding the monitor of SnapshotKt.c, so it
        // cannot interleave with other blocks synchronized on that object.
        synchronized (SnapshotKt.c) {
            SnapshotKt.h = kotlin.collections.a_2.Z((List) (Iterable) SnapshotKt.h, function2);
            UnitValue unit = UnitValue.INSTANCE;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        com.google.firebase.firestore.a_2 firestore = (com.google.firebase.firestore.a_2) this.target;
        firestore.getClass();
        ConfigStore configStore = (ConfigStore) task.getResult();
        // The last flag is true only when a ConfigStore was returned and it reports local changes;
        // a null result still builds a DocumentView, with a null store and false.
        return new DocumentView(firestore.b, firestore.a, configStore, true, configStore != null && configStore.hasLocalChanges());
    }

    public BillingAdapter(Object obj) {
        this.target = obj;
    }
}
