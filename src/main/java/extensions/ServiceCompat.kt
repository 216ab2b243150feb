package extensions

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** Starts the service as a foreground service where the platform requires it, else as a plain one. */
fun Context.startServiceCompat(intent: Intent) {
    ContextCompat.startForegroundService(this, intent)
}
