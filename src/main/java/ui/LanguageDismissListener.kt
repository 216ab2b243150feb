package ui

import android.content.DialogInterface

/** "No" on the Quran tab's PDF-Quran dialog: closes it. */
class LanguageDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
