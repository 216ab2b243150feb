package app.telnolia.callbacks

import androidx.navigation.fragment.findNavController
import app.data.OneTimeValue
import com.quatalin.settings.telnoLia.TelnoLiaFragment

/**
 * The clear-audio screen's events (TelnoLiaViewModel.events): ClearAudioSurahActions kind 0 resets
 * the screen and posts one, and the screen then closes, back to the settings list.
 */
class TelnoLiaEventsHandler(
    private val fragment: TelnoLiaFragment
) : (OneTimeValue<Unit>?) -> Unit {

    override fun invoke(event: OneTimeValue<Unit>?) {
        event?.getContentIfUnhandled() ?: return
        fragment.findNavController().navigateUp()
    }
}
