/*
 * Routes one-shot dashboard menu events from the view model to their actions. onChanged unwraps a
 * OneTimeValue. For VOICE it plays a local audio prompt through the fragment's media player, then
 * starts voice listening or requests the microphone. For the shahada, supplication, lansalor and
 * flashes entries it opens the matching activity and logs an analytics click with source "Home
 * Screen". The fragment's mediaPlayer and isPlaying fields are state shared between this observer
 * and the fragment.
 */
package app.dashboard.ui3

import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Handler
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.analytics.AnalyticsLogger
import app.data.OneTimeValue
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.core.Asset
import com.quatalin.core.common.enums.DashboardEnums
import com.quatalin.dashboard.DashboardActivity
import com.quatalin.dashboard.DashboardViewModel
import com.quatalin.dashboard.HomeFragment
import com.quatalin.ibadaat.namaz.NamazActivity
import com.quatalin.inspirations.InspirationsActivity
import com.quatalin.lansalor.LansalorActivityNew
import com.quatalin.ui.activity.shahdah.ShahadatActivity

class DashboardMenuObserver(
    private val activity: FragmentActivity,
    private val viewModel: DashboardViewModel,
    private val fragment: HomeFragment
) : Observer<Any?> {
    /**
     * The event is cast unchecked to OneTimeValue<DashboardEnums>. A null event, or a null from
     * getContentIfUnhandled, does nothing.
     */
    override fun onChanged(event: Any?) {
        val analyticsPrefs = viewModel.router
        val value = event as OneTimeValue<DashboardEnums>?
        value?.getContentIfUnhandled()?.let {
            var intent: Intent? = null
            when (it) {
                DashboardEnums.VOICE -> {
                    // A new prompt starts only when the device is connected and nothing is already
                    // playing. Otherwise the audio is skipped, but the microphone steps below
                    // still run.
                    if (Utilities.isConnected(fragment.activity) && !fragment.isPlaying) {
                        try {
                            // The previous player is released before a new one replaces it, so
                            // only one MediaPlayer is held at a time. prepare is synchronous. A
                            // missing file, including the path built when context is null, makes
                            // setDataSource or prepare throw; the catch then clears mediaPlayer,
                            // so start below is skipped.
                            fragment.mediaPlayer?.release()
                            val player = MediaPlayer()
                            fragment.mediaPlayer = player
                            player.setDataSource(fragment.context?.filesDir?.absolutePath + "/" + Asset.ASSET_QUESTION_AUDIO.folderName + "/" + "labaik.mp3")
                            fragment.mediaPlayer?.prepare()
                            fragment.mediaPlayer?.setVolume(1f, 1f)
                            fragment.mediaPlayer?.isLooping =
                                false
                        } catch (e: Exception) {
                            e.printStackTrace()
                            fragment.mediaPlayer?.release()
                            fragment.mediaPlayer = null
                        }
                        // isPlaying is set as playback starts. While it stays true, later
                        // events do not start the player again.
                        if (fragment.mediaPlayer != null && !fragment.isPlaying) {
                            fragment.isPlaying = true
                            fragment.mediaPlayer?.start()
                        }
                    }
                    // Voice commands need the microphone; ask for it when it is not granted yet
                    val dashboardActivity = fragment.activity as DashboardActivity
                    val voiceCommandHandler = dashboardActivity.voiceCommandHandler
                    if (voiceCommandHandler != null) {
                        // Any recognition already running is cancelled first, so listening
                        // restarts rather than overlapping.
                        voiceCommandHandler.recognizer?.cancel()
                        if (ContextCompat.checkSelfPermission(
                                voiceCommandHandler.dashboard,
                                "android.permission.RECORD_AUDIO"
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // Handler() binds to the calling thread's Looper, so listening starts
                            // on this thread 600 ms later. Without the permission, request code
                            // 105 is what the activity's permission result callback receives.
                            Handler().postDelayed({ voiceCommandHandler.startListening(fragment) }, 600L)
                        } else {
                            ActivityCompat.requestPermissions(
                                fragment.activity as DashboardActivity,
                                arrayOf("android.permission.RECORD_AUDIO"),
                                105
                            )
                        }
                    }
                }

                DashboardEnums.SUB_SHAHADA -> {
                    intent = Intent(fragment.activity, ShahadatActivity::class.java)
                    AnalyticsLogger.logEvent(
                        "click_shahdat",
                        linkedMapOf("source" to "Home Screen"),
                        analyticsPrefs
                    )
                }

                // Unlike the other entries, this one starts NamazActivity itself, with
                // supplication set to true and the Juma nawafil title, and leaves intent null.
                DashboardEnums.SUB_DUA -> {
                    val namazIntent = Intent(fragment.activity, NamazActivity::class.java)
                    namazIntent.putExtra("supplication", true)
                    namazIntent.putExtra("title", activity.getString(R.string.juma_nawafil_prayer))
                    activity.startActivity(namazIntent)
                    AnalyticsLogger.logEvent(
                        "click_supplication",
                        linkedMapOf("source" to "Home Screen"),
                        analyticsPrefs
                    )
                }

                DashboardEnums.SUB_LANSALOR -> {
                    intent = Intent(fragment.activity, LansalorActivityNew::class.java)
                    AnalyticsLogger.logEvent(
                        "click_lansalor",
                        linkedMapOf("source" to "Home Screen"),
                        analyticsPrefs
                    )
                }

                DashboardEnums.FLASHES -> {
                    intent = Intent(fragment.activity, InspirationsActivity::class.java)
                    AnalyticsLogger.logEvent(
                        "click_flashes",
                        linkedMapOf("source" to "Home Screen"),
                        analyticsPrefs
                    )
                }

                else -> {}
            }
            // Only SHAHDAT, LANSALOR and FLASHES set intent. Every other event starts no activity
            // here.
            intent?.let { activity.startActivity(it) }
        }
    }
}
