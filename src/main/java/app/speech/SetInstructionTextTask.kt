/*
 * Shows one instruction prompt when run. For ENGLISH or URDU it takes the entry at index from the
 * listener's matching prompt list and stores it in the shared Ref holder, where the caller can
 * read it. It then passes the matching regular-font string to FontBinder.setFont for resultText
 * and sets that text. Any other language changes nothing.
 */
package app.speech

import com.quatalin.R
import com.quatalin.core.common.enums.SearchBy
import fonts.FontBinder
import kotlin.jvm.internal.Ref

class SetInstructionTextTask(
    private val language: SearchBy,
    private val resultHolder: Ref.ObjectRef<String>,
    private val fragment: VoiceCommandListener,
    private val index: Int,
) : Runnable {
    override fun run() {
        if (language == SearchBy.ENGLISH) {
            resultHolder.element = fragment.englishPrompts[index]
            FontBinder.setFont(
                fragment.dashboard,
                fragment.resultText,
                fragment.dashboard.getString(R.string.english_font_regular)
            )
            fragment.resultText?.text = resultHolder.element
        } else if (language == SearchBy.URDU) {
            resultHolder.element = fragment.urduPrompts[index]
            FontBinder.setFont(
                fragment.dashboard,
                fragment.resultText,
                fragment.dashboard.getString(R.string.urdu_font_regular)
            )
            fragment.resultText?.text = resultHolder.element
        }
    }
}
