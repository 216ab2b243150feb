package com.quatalin

import app.alarm.AlarmScheduler
import com.obvarex.alarmscheduler.storage.AlarmSchedulerDatabase
import com.obvarex.alarmscheduler.storage.AlarmStorage
import com.google.firebase.firestore.FirebaseFirestore
import com.quatalin.core.iRepository.room.AppDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.junit.rules.ExternalResource
import app.repository.AssetRepository
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient

/**
 * The tests of a class run in one JVM. What the app keeps process-wide (Koin's global context, the content and alarm
 * databases, the alarm scheduler, the context an activity last handed the Application, the in-memory Firestore and sign-in, Firebase's apps with the messaging token and Google account stores,
 * WorkManager with its queued work, Compose's main-thread dispatcher, the Application's own coroutines)
 * would carry one test's app, and its deleted data folder, into the next: after each test it is forgotten, so the
 * next test's Application starts as in a new process.
 */
fun forgetApp() {
    // The ended app's remote-config watch would otherwise reach for Koin and WorkManager once they are gone.
    (ApplicationProvider.getApplicationContext<android.content.Context>() as? Islam360)?.let { app ->
        val scope = Islam360::class.java.getDeclaredField("applicationScope").apply { isAccessible = true }.get(app)
        val job = (scope as CoroutineScope).coroutineContext[Job]!!.apply { cancel() }
        Screens.settleUntil(5_000) { job.isCompleted }
    }
    // A request still in flight (the AI search that a typed word starts, say) ends by reporting to Crashlytics and
    // handing its result to the main thread: with Firebase and Koin gone it would throw, and Crashlytics' handler
    // would end the JVM. It ends first, against this test's backend.
    GlobalContext.getOrNull()?.getOrNull<OkHttpClient>()?.dispatcher?.let { calls ->
        Screens.settleUntil { calls.runningCallsCount() == 0 }
        Screens.settle(300)
    }
    stopKoin()
    for (holder in listOf(AppDatabase::class.java, AlarmSchedulerDatabase::class.java))
        holder.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    AlarmStorage.instance = null
    AlarmScheduler.instance = null
    Islam360.appContext = null
    FirebaseFirestore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    com.google.firebase.auth.FirebaseAuth::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    com.google.firebase.FirebaseApp.clearInstancesForTest()
    com.google.firebase.messaging.FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
    com.google.android.gms.auth.api.signin.internal.zbn::class.java.getDeclaredField("zbd").apply { isAccessible = true }.set(null, null)
    for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    forgetComposeDispatcher()
}

/** The app over its bundled data for each test: copied first, as the first run's Continue does, and forgotten after the test (and its @After). */
class BundledDataRule : ExternalResource() {
    override fun before() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    override fun after() = forgetApp()
}

/**
 * Compose runs its main-thread work through one dispatcher per process, which posts a message to the main looper
 * only when none is pending. The looper is emptied between tests, so a message pending then (a spinner's next
 * frame) is lost and the dispatcher, still marked as scheduled, would never run anything again: its queues and
 * marks are cleared, and the snapshot manager that rides on it starts afresh with the next composition. Its write
 * observer from the ended test goes too: registered first, it would mark each state change as sent to a consumer whose
 * queued run was cleared, and the new observer would never send one (no recomposition until some other frame).
 */
private fun forgetComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    for (name in listOf("toRunTrampolined", "toRunOnFrame")) (field(name).get(dispatcher) as MutableList<*>).clear()
    for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) field(name).setBoolean(dispatcher, false)
    val snapshots = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
    for (name in listOf("started", "sent"))
        (snapshots.getDeclaredField(name).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
    val writeObservers = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("globalWriteObservers")
        .apply { isAccessible = true }
    writeObservers.set(null, (writeObservers.get(null) as List<*>).filterNot { it!!.javaClass.name.startsWith(snapshots.name) })
}
