package app.dashboard.ui3

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.quatalin.dashboard.HomeFragment

/** The exit dialog's cancel button (HomeBackPressCallback): closes the dialog, the app stays. */
class ExitCancelClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

/** The exit dialog's exit button: closes the dialog and finishes the dashboard, leaving the app. */
class ExitConfirmClickListener(
    private val fragment: HomeFragment,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        fragment.activity?.finish()
    }
}
