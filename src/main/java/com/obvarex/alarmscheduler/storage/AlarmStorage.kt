package com.obvarex.alarmscheduler.storage

import android.content.Context
import app.alarm.storage.AlarmEntity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import persistence.AlarmStateDao

/**
 * Keeps the scheduled alarms in the alarm scheduler's database, so they can be set again after a
 * reboot. Every call runs on the io scheduler.
 */
class AlarmStorage(context: Context) {
    val dao: AlarmStateDao = AlarmSchedulerDatabase.getInstance(context).alarmStateDao()

    fun loadAlarms(): Single<List<AlarmEntity>> = Single.fromCallable { dao.getAll() }.subscribeOn(Schedulers.io())

    fun saveAlarm(alarm: AlarmEntity): Completable = Completable.fromAction { dao.insert(alarm) }.subscribeOn(Schedulers.io())

    /** Removes the alarm, then calls onFinish. */
    fun removeAlarm(id: Int, onFinish: (Unit) -> Unit) {
        Completable.fromAction { dao.delete(id) }.subscribeOn(Schedulers.io()).subscribe { onFinish(Unit) }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: AlarmStorage? = null
    }
}
