package com.quatalin

import app.alarm.AlarmScheduler
import com.obvarex.alarmscheduler.storage.AlarmSchedulerDatabase
import com.obvarex.alarmscheduler.storage.AlarmStorage
import com.google.firebase.firestore.FirebaseFirestore
import com.quatalin.core.iRepository.room.AppDatabase
import androidx.work.impl.WorkManagerImpl
import org.koin.core.context.stopKoin

/**
 * All test classes run in one JVM. What the app keeps process-wide (Koin's global context, the content and alarm
 * databases, the alarm scheduler, the context an activity last handed the Application, the in-memory Firestore,
 * WorkManager with its queued work)
 * would carry one test's app, and its deleted data folder, into the next: after each test it is forgotten, so the
 * next test's Application starts as in a new process.
 */
fun forgetApp() {
    stopKoin()
    for (holder in listOf(AppDatabase::class.java, AlarmSchedulerDatabase::class.java))
        holder.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    AlarmStorage.instance = null
    AlarmScheduler.instance = null
    Islam360.appContext = null
    FirebaseFirestore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
}
