/*
 * Runs one of two jobs, chosen by which constructor built the object. Kind 0 passes an Intent to
 * an AssetPackService's intentHandler. Kind 1 waits on a future and then starts a worker's work.
 * The argument and target fields hold the two inputs of either job, and run() casts them back to
 * their types.
 */
package app.oblanex;

import android.content.Intent;

import androidx.work.impl.utils.futures.AbstractFuture;

import app.concurrent.ResultFuture;
import app.work.WorkerRunner;

public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object argument;
    public final Object target;

    public TaskRunnable(AssetPackService service, Intent intent) {
        this.kind = 0;
        this.target = service;
        this.argument = intent;
    }

    public TaskRunnable(WorkerRunner argument, androidx.work.impl.utils.futures.a_2 future) {
        this.kind = 1;
        this.argument = argument;
        this.target = future;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AssetPackService service = (AssetPackService) this.target;
                Intent intent = (Intent) this.argument;
                service.intentHandler.handle(intent);
                return;
            default:
                WorkerRunner runner = (WorkerRunner) this.argument;
                // Nothing to start once the result has been cancelled.
                if (!(runner.resultFuture.a instanceof AbstractFuture.b_2)) {
                    // Any Throwable from waiting on the target, from logging or from startWork is
                    // passed to resultFuture.i, so run() itself does not throw.
                    try {
                        ((ResultFuture) this.target).get();
                        // The log line names the worker only after the wait on the target has
                        // returned.
                        androidx.work.m_2.d().a(WorkerRunner.TAG, "Starting work for " + runner.workSpec.workerName);

                        WorkerRunner current = (WorkerRunner) this.argument;
                        current.resultFuture.j(current.worker.startWork());
                    } catch (Throwable th) {
                        ((WorkerRunner) this.argument).resultFuture.i(th);
                    }
                }
        }
    }
}
