/*
 * Dialog click listener that ignores which button was pressed. It shows a non-cancelable loading
 * dialog, kept on the fragment as progressDialog2, only while the fragment is attached. It then
 * starts loadAssetsOnIo in the fragment's view lifecycle scope.
 */
package com.quatalin.dashboard

import com.quatalin.R
import android.app.ProgressDialog
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HomeFragmentDialogListener(
    private val activity: FragmentActivity,
    private val fragment: HomeFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.activity?.let {
            fragment.progressDialog2 = ProgressDialog(it).apply {
                setCancelable(false)
                setTitle(R.string.loading_data)
                show()
            }
        }

        // viewLifecycleOwner throws if the fragment has no view, so this click must arrive while
        // the view exists.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.loadAssetsOnIo(activity)
        }
    }
}
