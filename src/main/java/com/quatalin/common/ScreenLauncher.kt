package com.quatalin.common

import android.app.Activity
import android.content.Intent
import com.example.reelsapplication.ReelActivity
import com.quatalin.WebViewActivity
import com.quatalin.core.models.Media
import com.quatalin.umrah360.Routes
import org.koin.core.context.GlobalContext
import settings.AppSettingsRepository

/**
 * Opens a place the Umrah campaign's screens lead to, as the points centre opens the same places: the
 * campaign's terms page, or a video (the tutorial plays the campaign's video).
 */
object ScreenLauncher {
    fun launch(activity: Activity, destination: Routes, requestCode: Int) {
        val intent = when (destination) {
            Routes.TermsAndConditions -> Intent(activity, WebViewActivity::class.java)
                .putExtra("urlWebView", "https://app.example/umrah-terms-and-condition")
            Routes.Tutorial -> video(activity, GlobalContext.get().get<AppSettingsRepository>().getUmrahCampaign().videoUrl)
            is Routes.Video -> video(activity, destination.url ?: return)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    private fun video(activity: Activity, url: String) =
        Intent(activity, ReelActivity::class.java).putParcelableArrayListExtra("data", arrayListOf(Media("video", url)))
}
