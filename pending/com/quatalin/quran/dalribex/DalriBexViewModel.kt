/*
 * Turns one DalriBexModel into colored Arabic text and a colored legend line for display.
 * setAcronymWords gathers up to five Arabic and grammar pairs through addWord, then colors each
 * word and each legend meaning with the color getAcronymColor finds for its grammar acronym. It
 * fills grammarText with plain meaning and explanation text before posting both colored texts to
 * result, so grammarText is already current when observers of result run.
 */
package com.quatalin.quran.dalribex

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.models.DalriBexLegend
import com.quatalin.core.models.DalriBexModel
import data.ArabicRepository
import data.WordRepository
import legal.Event
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import spans.AcronymColor
import spans.ColoredWords
import styles.SpanStyles
import words.ArabicWordLegends
import words.ArabicWordPair

class DalriBexViewModel(private val wordRepository: WordRepository) : ViewModel(), KoinComponent {
    val result = MutableLiveData<DalriBexResult>()
    private val repository: ArabicRepository by inject()
    val context: Context by inject()
    /**
     * Null until setAcronymWords runs; afterwards holds entries of the form "meaning :
     * explanation", separated by a blank line.
     */
    var grammarText: String? = null
    val audioSource = MutableLiveData<Event<ConcatenatingMediaSource>>()


    fun setAcronymWords(dalriBex: DalriBexModel) {
        val words = ArrayList<ArabicWordPair>()
        val legends = ArrayList<DalriBexLegend>()
        // Empty Arabic slots are skipped, so a model with only arabic1 and arabic2 filled yields
        // two words; legends end up in reverse word order, e.g. grammars A, B, C give legends C,
        // B, A.
        addWord(dalriBex.arabic1, dalriBex.grammar1, words, legends)
        addWord(dalriBex.arabic2, dalriBex.grammar2, words, legends)
        addWord(dalriBex.arabic3, dalriBex.grammar3, words, legends)
        addWord(dalriBex.arabic4, dalriBex.grammar4, words, legends)
        addWord(dalriBex.arabic5, dalriBex.grammar5, words, legends)

        val arabicText = ColoredWords()
        for (word in words) {
            arabicText.append(word.arabic)
            arabicText.colorize(word.arabic, getAcronymColor(word.grammar))
        }

        val legendText = ColoredWords()
        val builder = StringBuilder()
        // Only the first legend is written without a leading separator, so three legends read "M1
        // | M2 | M3" in legendText and are split by blank lines in grammarText.
        legends.forEachIndexed { index, legend ->
            if (index == 0) {
                builder.append(context.getString(legend.meaning))
                builder.append(" : ")
                builder.append(context.getString(legend.explanation))
                legendText.append(context.getString(legend.meaning))
                val meaning = context.getString(legend.meaning)
                legendText.colorize(meaning, getAcronymColor(legend.acronym))
            } else {
                builder.append(" \n\n ")
                builder.append(context.getString(legend.meaning))
                builder.append(" : ")
                builder.append(context.getString(legend.explanation))
                legendText.append(" | " + context.getString(legend.meaning))
                legendText.colorize(context.getString(legend.meaning), getAcronymColor(legend.acronym))
            }
        }
        grammarText = builder.toString()
        // Set last so grammarText is already filled when observers see the new result; assigning
        // value must happen on the main thread.
        result.value = DalriBexResult.DalriBex(arabicText, legendText)
    }

    // Adds a word part and puts the legend of its grammar first, when the Arabic text is not empty
    private fun addWord(
        arabic: String?,
        grammar: String?,
        words: ArrayList<ArabicWordPair>,
        legends: ArrayList<DalriBexLegend>
    ) {
        // A null arabic throws here instead of being skipped, and grammar is forced non-null only
        // when the Arabic text is non-empty. A grammar with no matching legend still adds its
        // word, and a grammar repeated across slots adds its legend twice.
        if (arabic!!.isNotEmpty()) {
            words.add(ArabicWordPair(arabic, grammar!!))
            ArabicWordLegends.items.firstOrNull { grammar == it.acronym }?.let {
                legends.add(0, it)
            }
        }
    }


    private fun getAcronymColor(acronym: String): AcronymColor {

        // An acronym with no legend entry falls back to black instead of failing.
        return SpanStyles.foregroundColor(
            ArabicWordLegends.items.firstOrNull { it.acronym == acronym }?.let {
                ContextCompat.getColor(
                    context,
                    it.color
                )
            } ?: Color.BLACK
        )
    }
}
