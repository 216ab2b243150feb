package data

import android.net.Uri
import app.adapters.AzanAdapter

/**
 * The notification-sound screen's options (parallel arrays, one entry per sound) and the adapter
 * that lists them. NotificationSettingsActivity fills it; ToolbarRecyclerBindingImpl reads [value]
 * through the results model's holder and sets it on the list.
 */
class BindingHolder {
    var names: Array<String>? = null
    var icons: IntArray? = null
    var premium: BooleanArray? = null
    var urls: Array<String?>? = null
    var uris: ArrayList<Uri>? = null
    @JvmField var value: AzanAdapter? = null
}
