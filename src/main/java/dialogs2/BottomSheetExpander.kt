/*
 * Fully expands a BottomSheetDialog when it is shown, once set as that dialog's show listener.
 */
package dialogs2

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpander : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // Attaching this to any other dialog type throws ClassCastException here.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // Without Material's sheet container, the dialog keeps its default state.
        val bottomSheetInternal =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheetInternal != null) {
            val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
