/*
 * Runs once the user confirms a language change: it logs an analytics event, applies the locale,
 * stores the code through saveQari, picks the voice-command language, then restarts the app at
 * RoutingActivity in a fresh task and dismisses the dialog.
 */
package com.quatalin.settings

import app.data.AnalyticsModel
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import com.quatalin.BaseActivity
import com.quatalin.common.Utilities
import com.quatalin.splash.RoutingActivity

internal class LanguageConfirmationAction(
    private val fragment: SettingsFragment,
    private val language: String,
    private val position: Int,
    private val dialogInterface: DialogInterface
) {
    suspend operator fun invoke() {
        with(fragment) {

            quranViewModel.analyticsTracker.handleEvent(AnalyticsModel(linkedMapOf(
                "source" to "settings",
                "LANGUAGE" to language), "change_language"))

            Utilities.setLocale(activity as BaseActivity, language)

            settingsRepository.saveQari(language)

            // Only "ur" and "en-rPK" map to voice-command language 0; any other code stores 1, so
            // "hi" stores 1.
            if (language == "ur" || language == "en-rPK") {
                Utilities.setIntPreference(activity, 0, "VOICE_COMMAND_LANGUAGE")
            } else {
                Utilities.setIntPreference(activity, 1, "VOICE_COMMAND_LANGUAGE")
            }
            voiceLanguagePreference?.setValueIndex(position)

            val intent = Intent(activity, RoutingActivity::class.java)
            // The showSplashScreen extra is set false only on API 31 (S) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                intent.putExtra("showSplashScreen", false)
            }

            // NEW_TASK with CLEAR_TASK drops the existing back stack, so RoutingActivity becomes
            // the task's root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            activity?.startActivity(intent)
            activity?.finish()
            dialogInterface.dismiss()
        }
    }
}
