/*
 * Returns a new PrayerWidgetFactory, built from the application context and the binding intent,
 * for each factory request.
 */
package com.quatalin.services

import android.content.Intent
import android.widget.RemoteViewsService
import app.notification2.PrayerWidgetFactory

class NamazWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return PrayerWidgetFactory(applicationContext, intent)
    }
}
