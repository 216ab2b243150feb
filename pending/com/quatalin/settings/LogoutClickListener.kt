/*
 * On a dialog click, shows a "Logging out..." progress dialog, then runs the fragment's suspending
 * logout routine, handing it both dialogs.
 */
package com.quatalin.settings

import android.app.ProgressDialog
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LogoutClickListener(private val fragment: SettingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val progressDialog = ProgressDialog(fragment.activity)
        progressDialog.setMessage("Logging out...")
        progressDialog.show()
        // The progress dialog is shown first, so its message is visible while the launched logout
        // runs.
        fragment.lifecycleScope.launch {
            fragment.logoutUserAlertDialog(progressDialog, dialog)
        }
    }
}
