package app.alarm

import android.os.Bundle

/** The extras an alarm carries to its handler (action, namazName, time, unMute). */
class AlarmCustomData {
    @JvmField
    val bundle: Bundle = Bundle()
}
