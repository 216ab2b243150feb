/*
 * Handles a tap in a verse dialog: item 0 copies a formatted verse with a download footer to the
 * clipboard, and any other item opens the sharing screen with the reference, Arabic text and
 * translation as intent extras.
 */
package app.quran.ui

import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.core.models.QuranModel
import com.quatalin.quran.AyatDetailFragment
import com.quatalin.share.SharingActivity
import kotlin.jvm.internal.Ref

/**
 * The translation is held in a shared reference, so its value is read when the dialog item is
 * clicked, not when this listener is built.
 */
class VerseActionListener(
    val model: QuranModel,
    val arabicText: String,
    val translation: Ref.ObjectRef<String?>,
    val fragment: AyatDetailFragment,
    val context: FragmentActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (which == 0) {
            val footer = fragment.getString(R.string.view_more_ayats, "www.quran-app.example/download")
            Utilities.copyToClipboard(context, buildString {
                append("Surat No ")
                append(model.suratId)
                append(" : ")
                append(model.suratNameUrdu)
                append(" - Ayat No ")
                append(model.ayatNumber)
                append(" \n\n")
                append(arabicText)
                append("\n\n")
                append(translation.element)
                append("\n\n")
                append(footer)
            })
        } else {
            val intent = Intent(context, SharingActivity::class.java)
            // This reference leaves out the surah name, so suratId 2 and ayatNumber 255 give
            // "Surat No 2 : Ayat No 255".
            val ref = "Surat No " + model.suratId + " : Ayat No " + model.ayatNumber
            intent.putExtra("REFERENCE", ref)
            intent.putExtra("ARABIC", arabicText)
            intent.putExtra("TRANSLATION", translation.element)
            context.startActivity(intent)
        }
    }
}
