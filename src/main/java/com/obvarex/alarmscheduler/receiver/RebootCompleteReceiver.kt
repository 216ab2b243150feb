/*
 * Answers a broadcast by queueing RescheduleAlarmService work through JobIntentService with an
 * empty Intent, and logs first when a debug config is set.
 */
package com.obvarex.alarmscheduler.receiver

import debug.DebugConfig

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.JobIntentService

import com.obvarex.alarmscheduler.service.RescheduleAlarmService

class RebootCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (DebugConfig.config != null) {
            Log.e("3", "RebootCompleteReceiver onReceive")
        }
        // JobIntentService needs the same job id for every enqueue of a given service class, so
        // the service's JOB_ID constant is used.
        JobIntentService.enqueueWork(
            context,
            RescheduleAlarmService::class.java,
            RescheduleAlarmService.JOB_ID,
            Intent()
        )
    }
}
