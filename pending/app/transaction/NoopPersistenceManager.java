/*
 * Runs a Callable inside a flag-guarded, non-nesting transaction scope. inTransaction is set
 * before the call and cleared in finally, so assertInTransaction's check holds only while an
 * operation is running. Anything the operation throws is logged and then rethrown wrapped in a
 * RuntimeException.
 */
package app.transaction;

import app.tree.Preconditions2;

import android.util.Log;

import java.util.concurrent.Callable;

public final class NoopPersistenceManager {
    public boolean inTransaction = false;

    public final <T> T runInTransaction(Callable<T> operation) {
        Preconditions2.checkCondition("runInTransaction called when an existing transaction is already in progress.", !inTransaction);
        inTransaction = true;

        final T result;
        try {
            result = operation.call();
        } catch (Throwable t) {
            Log.e("NoopPersistenceManager", "Caught Throwable.", t);
            throw new RuntimeException(t);
        } finally {
            inTransaction = false;
        }

        return result;
    }

    public final void assertInTransaction() {
        Preconditions2.checkCondition("Transaction expected to already be in progress.", inTransaction);
    }
}
