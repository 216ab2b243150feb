/*
 * Unsubscribes the device from two Firebase Cloud Messaging topics whenever the receiver gets a
 * broadcast, without inspecting the intent's action or contents.
 */
package com.quatalin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging

class AppUpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ayatOfTheDay")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("content_mistake_queries")
    }
}
