package ui

import android.content.DialogInterface
import com.quatalin.dashboard.DashboardViewModel

/**
 * "Yes" on the Quran tab's PDF-Quran dialog: starts the download (and opening) of the fifteen-line
 * Quran when isFifteenLine, else of the sixteen-line one.
 */
class LanguageConfirmListener(
    private val viewModel: DashboardViewModel,
    private val isFifteenLine: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (isFifteenLine) viewModel.openFifteenLineQuran() else viewModel.openSixteenLineQuran()
        dialog.dismiss()
    }
}
