/*
 * Runs a Worker at once on the test thread, skipping the queue and its delay: it builds
 * WorkerParameters whose executors run each task where it is posted, has the app's configured
 * factory create the worker, and calls doWork directly.
 */
package com.quatalin.localNotification

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers

/** Builds and runs a queued [worker] as WorkManager does once the delay is over (work-testing is not on the class path). */
fun runWorker(worker: Class<out Worker>): ListenableWorker.Result {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val factory = WorkManager.getInstance(app).configuration.workerFactory
    // Runs every posted task on the calling thread, so nothing the worker starts leaves the test.
    val direct = Executor { it.run() }
    // Fresh id, empty input and tags, zero attempts; the two updaters return futures that are
    // never completed.
    val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
        { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
    // Uses WorkManager's own factory, so the worker gets the dependencies it gets in the app.
    return (factory.createWorkerWithDefaultFallback(app, worker.name, params) as Worker).doWork()
}
