/*
 * requestPermissions either asks at once or first shows the rationale dialog, then adds a
 * RequestFragment that carries the request code and permissions as arguments. The fragment
 * requests in onCreate and splits the answer into granted and denied lists. It passes each
 * non-empty list to the activity if the activity implements PermissionCallbacks, then removes
 * itself.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions on behalf of a screen that implements [PermissionCallbacks]: a
 * small fragment makes the request and hands the answer back, so the screen needs no result
 * handling of its own. Where the user declined before, the rationale is shown first.
 */
object PermissionHelper {

    interface PermissionCallbacks {
        fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>)
        fun onPermissionsDenied(perms: List<String>)
    }

    @JvmStatic
    fun hasPermissions(context: Context, vararg perms: String) = perms.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun requestPermissions(activity: FragmentActivity, rationale: String, requestCode: Int, vararg perms: String) {
        val request = {
            activity.supportFragmentManager.beginTransaction()
                .add(RequestFragment().apply {
                    arguments = Bundle().apply {
                        putInt("requestCode", requestCode)
                        // perms reaches the fragment through its arguments, which are kept when
                        // the fragment is recreated.
                        putStringArray("perms", perms)
                    }
                }, "permission_request_$requestCode")
                .commitAllowingStateLoss()
        }
        // If any permission needs a rationale, the request waits for OK; closing the dialog any
        // other way makes no request and calls no callback.
        if (perms.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            AlertDialog.Builder(activity).setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ -> request() }
                .show()
        } else {
            request()
        }
    }

    /** Makes one request, reports its answer to the hosting screen and removes itself. */
    class RequestFragment : Fragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A restored fragment has a saved state, so it does not ask a second time after
            // recreation.
            if (savedInstanceState == null) {
                @Suppress("DEPRECATION")
                requestPermissions(requireArguments().getStringArray("perms")!!, requireArguments().getInt("requestCode"))
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            // A permission with no matching grant result counts as denied.
            permissions.forEachIndexed { i, perm ->
                if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(perm) else denied.add(perm)
            }
            // If the activity does not implement the callbacks, the answer is dropped, yet the
            // fragment is still removed.
            val host = activity as? PermissionCallbacks
            if (granted.isNotEmpty()) host?.onPermissionsGranted(requestCode, granted)
            if (denied.isNotEmpty()) host?.onPermissionsDenied(denied)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
