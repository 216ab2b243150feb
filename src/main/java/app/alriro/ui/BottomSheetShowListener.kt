/*
 * Expands a bottom sheet dialog fully as soon as it is shown. It finds the Material
 * design_bottom_sheet container and sets its BottomSheetBehavior to STATE_EXPANDED.
 */
package app.alriro.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws if this listener is attached to anything other than a non-null
        // BottomSheetDialog.
        val behaviour: BottomSheetDialog = di as BottomSheetDialog
        val design_bottom_sheet: FrameLayout? = behaviour
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // If the container is not found, the dialog keeps its default state.
        if (design_bottom_sheet != null) {
            val bottomSheetBehaviour: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior
                .from<FrameLayout>(design_bottom_sheet)

            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
