package legal

import android.content.Context
import android.content.res.Configuration

object DarkModeHelper {
    /** Whether the system's night mode is on. */
    fun isSystemDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
