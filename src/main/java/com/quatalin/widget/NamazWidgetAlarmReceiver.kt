/*
 * On each alarm broadcast, asks both the large and the mini prayer widgets to redraw by sending
 * their update broadcasts.
 */
package com.quatalin.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NamazWidgetAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Update Namaz Widget
        NamazWidget.NamazWidgetHelper.requestWidgetUpdate()
        NamazMiniWidget.NamazWidgetHelper.sendUpdateBroadcast()
    }
}
