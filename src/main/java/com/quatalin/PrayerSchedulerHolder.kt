/*
 * Holds the azan alarm handler that onCreate installs as the scheduler's listener.
 */
package com.quatalin

import com.quatalin.prayer.AzanAlarmHandler

class PrayerSchedulerHolder(
    val handler: AzanAlarmHandler
)
