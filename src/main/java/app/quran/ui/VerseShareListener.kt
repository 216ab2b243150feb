/*
 * Verse dialog listener with the same two actions as VerseActionListener, copying the text for
 * item 0 and opening the sharing screen for any other item. After a copy it also reports a
 * share_verse analytics event through the fragment's content router. Only the copy path is
 * reported; opening the sharing screen sends no event from here.
 */
package app.quran.ui

import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.data.AnalyticsModel
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.core.models.QuranModel
import com.quatalin.quran.BaseQuranFragment
import com.quatalin.share.SharingActivity
import kotlin.jvm.internal.Ref

class VerseShareListener(
    val model: QuranModel,
    val arabicText: String,
    val translation: Ref.ObjectRef<String?>,
    val fragment: BaseQuranFragment,
    val context: FragmentActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (which == 0) {
            // The download address fills the format argument of the view_more_ayats string.
            val footer = fragment.getString(R.string.view_more_ayats, "www.quran-app.example/download")
            // The copied text runs "Surat No ", the id, " : ", the Urdu name, " - Ayat No ", the
            // number, then a blank line before each of the Arabic text, the translation and the
            // footer.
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

            // Track event
            fragment.contentRouter.handleEvent(AnalyticsModel(
                mapOf(
                    "source" to "Quran Screen",
                    "share_style" to "WithText"
                ),
                "share_verse"
            ))
        } else {
            val intent = Intent(context, SharingActivity::class.java)
            val ref = "Surat No " + model.suratId + " : Ayat No " + model.ayatNumber
            intent.putExtra("REFERENCE", ref)
            intent.putExtra("ARABIC", arabicText)
            intent.putExtra("TRANSLATION", translation.element)
            context.startActivity(intent)
        }
    }
}
