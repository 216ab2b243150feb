/*
 * Base for the inspiration fragments. It supplies the activity-scoped InspirationsViewModel, turns
 * on the up arrow, and routes the view model's action events to an InspirationActionObserver tied
 * to the view lifecycle. It also completes a permission request made with code 101: when the first
 * permission is granted, it posts START_DOWNLOADING and then calls proceedToDownloadFile.
 */
package com.quatalin.inspirations

import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.quatalin.core.common.enums.InspirationActions
import app.data.OneTimeValue

open class InspirationBaseFragment : Fragment() {
    private val viewModelDelegate: InspirationsViewModel by activityViewModels()
    var progressDialog: ProgressDialog? = null
    /**
     * Only requests made with this code are handled in onRequestPermissionsResult.
     */
    val permissionRequestCode = 101
    var languageSelection: FragmentLanguageSelection? = null
    val viewModel: InspirationsViewModel get() = viewModelDelegate

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty result array, as happens when the request is interrupted, is ignored; only
            // the first permission's result is checked.
            if (grantResults.isEmpty()) return
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModelDelegate.apply {
                    // The event is set before proceedToDownloadFile is called, so
                    // START_DOWNLOADING comes first.
                    actionEvents.setValue(OneTimeValue(InspirationActions.START_DOWNLOADING))
                    proceedToDownloadFile()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Registered with viewLifecycleOwner, so the observer's lifetime ends with this
            // fragment's view rather than the fragment.
            viewModelDelegate.actionEvents.observe(viewLifecycleOwner,
                    InspirationActionObserver(this))
        }

    }
}
