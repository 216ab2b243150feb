package app.dashboard.ui3

import androidx.fragment.app.Fragment
import app.speech.VoiceCommandListener
import com.quatalin.common.Utilities
import com.quatalin.core.common.enums.SearchBy

/**
 * Starts a voice-command session from the home tab in the stored voice language
 * (VOICE_COMMAND_LANGUAGE, a SearchBy ordinal); with none stored it listens in Urdu, the
 * language DashboardActivity.onResume falls back to.
 */
fun VoiceCommandListener.startListening(fragment: Fragment) {
    val index = Utilities.getIntPreference(fragment.requireContext(), "VOICE_COMMAND_LANGUAGE")
    start(if (index == -1) SearchBy.URDU else SearchBy.values()[index])
}
