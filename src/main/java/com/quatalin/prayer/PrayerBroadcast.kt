/*
 * Handles notification actions for the current prayer's azan. Each handled action reads today's
 * prayers from the repository and asks AlarmTriggerReceiver to stop the azan for that prayer's
 * alarm. It then updates the prayers' notify flags and saves them back. Whatever the action, the
 * notification with the fixed id is cancelled at the end, as long as a context is given.
 */
package com.quatalin.prayer

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.obvarex.alarmscheduler.receiver.AlarmTriggerReceiver
import com.quatalin.core.models.Prayer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.repository.PrayerRepository

class PrayerBroadcast : BroadcastReceiver(), KoinComponent {
    private val prayerRepository: PrayerRepository by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        // A missing or unknown action value matches no branch, which leaves only the notification
        // cancel.
        when (intent.getIntExtra("NotificationAction", 0)) {
            // Stops the azan and turns notifications off for every prayer
            2 -> {
                val currentPrayer = intent.getStringExtra("currentPrayer")
                val prayers = prayerRepository.getTodayPrayers()
                if (prayers != null) {
                    val alarmTriggerReceiver = Intent(context, AlarmTriggerReceiver::class.java)
                    val bundle: Bundle = bundleOf("action" to "stopAzan")
                    // unMute is read from the current prayer's notify flag before the loop below
                    // clears every flag; if no prayer matches, it is false.
                    bundle.putBoolean("unMute", prayers.find { it.name.name == currentPrayer }?.notify?.get() ?: false)

                    alarmTriggerReceiver.apply {
                        // The alarm id is the ordinal of the prayer's name constant, found by
                        // matching its enum name against the currentPrayer extra.
                        putExtra("ALARM_ID", prayers.first { it.name.name == currentPrayer }.name.ordinal)
                        putExtra("ALARM_TYPE", 1)
                        putExtra("ALARM_CUSTOM_DATA", bundle)
                    }
                    // With a null context the stop request is not sent, yet the prayer flags are
                    // still saved.
                    context?.sendBroadcast(alarmTriggerReceiver)
                    val savedPrayers = mutableListOf<Prayer>()
                    // The saved list holds the same prayer objects, each now with notify off.
                    prayers.forEach {
                        it.notify.set(false)
                        savedPrayers.add(it)
                    }
                    prayerRepository.savePrayers(savedPrayers.toList())
                }
            }
            // Stops the azan and keeps notifications on for the current prayer
            1 -> {
                val currentPrayer = intent.getStringExtra("currentPrayer")
                val prayers = prayerRepository.getTodayPrayers()
                if (prayers != null) {
                    val alarmTriggerReceiver = Intent(context, AlarmTriggerReceiver::class.java)
                    // Unlike the other action, no unMute flag is added to this bundle.
                    val bundle: Bundle = bundleOf("action" to "stopAzan")
                    alarmTriggerReceiver.apply {
                        putExtra("ALARM_ID", prayers.first { it.name.name == currentPrayer }.name.ordinal)
                        putExtra("ALARM_TYPE", 1)
                        putExtra("ALARM_CUSTOM_DATA", bundle)
                    }
                    context?.sendBroadcast(alarmTriggerReceiver)
                    prayers.find { it.name.name == currentPrayer }?.notify?.set(true)
                    // Every prayer of the day is saved, with only the current one changed.
                    prayerRepository.savePrayers(prayers)
                }
            }
        }
        // A null intent returns early, so in that case nothing is cancelled.
        if (context != null) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(435445)
        }
    }
}
