/*
 * Handles one-shot events for the counting fragment. A null value or an already-consumed event is
 * ignored. Ordinal 1 pops the navigation back stack, and ordinal 2 gives feedback according to the
 * view model's soundState. Other ordinals do nothing.
 */
package app.lansalor.ui

import android.content.Context
import android.media.MediaPlayer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.quatalin.R
import com.quatalin.core.common.enums.LansalorEvents
import com.quatalin.core.models.LansalorSoundState
import com.quatalin.lansalor.LansalorCountFragment
import app.data.OneTimeValue

class LansalorEventObserver2(
    private val fragment : LansalorCountFragment
) : Observer<OneTimeValue<LansalorEvents>?> {

    override fun onChanged(value: OneTimeValue<LansalorEvents>?) {
        if (value == null) return
        val event = value.getContentIfUnhandled() ?: return

        // The dispatch is by ordinal, so reordering the LansalorEvents constants changes what each
        // event does.
        when (event.ordinal) {
            1 -> NavHostFragment.findNavController(fragment).popBackStack()
            2 -> {
                when (fragment.viewModel.soundState.value) {
                    // An 80 ms one-shot buzz at the default amplitude.
                    LansalorSoundState.VIBRATE -> {
                        (fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                            VibrationEffect.createOneShot(
                                80,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    }
                    LansalorSoundState.UNMUTE -> {
                        // A new player is created for each event and handed to
                        // MediaPlayerReleaseListener for completion.
                        val mediaPlayer = MediaPlayer.create(fragment.context, R.raw.whistle)
                        mediaPlayer.setOnCompletionListener(MediaPlayerReleaseListener())
                        mediaPlayer.start()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

}
