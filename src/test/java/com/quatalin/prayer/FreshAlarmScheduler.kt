package com.quatalin.prayer

import androidx.test.core.app.ApplicationProvider
import app.alarm.AlarmScheduler
import app.repository.PrayerRepository
import com.batoulapps.adhan.Coordinates
import com.obvarex.alarmscheduler.storage.AlarmStorage
import com.quatalin.PrayerSchedulerHolder
import com.quatalin.core.models.CityModel
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext

/** A new alarm scheduler for the prayer alarms: one left by a class run earlier in this JVM would still hold that class's app. */
fun freshAlarmScheduler() {
    AlarmStorage.instance = null
    AlarmScheduler.instance = AlarmScheduler(ApplicationProvider.getApplicationContext())
        .apply { listener = PrayerSchedulerHolder(AzanAlarmHandler()) }
}

/** The prayer tests' app: a fresh alarm scheduler before each test, and the app forgotten after it (and its @After). */
class PrayerAppRule : ExternalResource() {
    override fun before() = freshAlarmScheduler()

    override fun after() = com.quatalin.forgetApp()
}

/** The city the prayer tests save unless they need another. */
val karachi = CityModel(1, "Pakistan", 67.01, "Karachi", 24.86, "PK", "PAK", null, "Asia/Karachi")

/** Saves [city] and its coordinates as the prayer location, and the calculation [method] when one is given. */
fun saveCity(city: CityModel = karachi, method: String? = null): PrayerRepository {
    val repository = GlobalContext.get().get<PrayerRepository>()
    repository.setCity(city)
    repository.setPrayerSettings(Coordinates(city.lat, city.lng))
    method?.let { repository.setMethodName(it) }
    return repository
}
