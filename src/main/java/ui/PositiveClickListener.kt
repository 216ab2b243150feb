package ui

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.quatalin.common.Utilities

/**
 * "Yes" on the share prompt that follows a subscription update (SHARE_APPLICATION): opens the
 * app-share chooser, as the side menu's Share does.
 */
class PositiveClickListener(private val activity: FragmentActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        Utilities.shareText(activity, "http://share.example/app")
        dialog.dismiss()
    }
}
