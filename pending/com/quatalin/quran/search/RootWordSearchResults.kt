/*
 * Shows root-word matches. A non-empty list applies the QURAN_SEARCH policy and rebuilds
 * rootWordAdapter with one entry per Arabic word whose root equals the searched text. It then
 * publishes that count and sends NAV_TO_ROOT_WORDS to both the UI and navigation streams. An empty
 * list sets NO_RECORD_FOUND instead and leaves the adapter unchanged.
 */
package com.quatalin.quran.search

import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.models.ArabicWithTranslation
import com.quatalin.core.models.AyatInfoWithArabic
import com.quatalin.core.models.PoliciesEnum
import com.quatalin.quran.search.QuranSearchViewModel.InputErrorType
import legal.Event

internal fun QuranSearchViewModel.showRootWordResults(list: List<ArabicWithTranslation>) =
    isProgressVisible.set(false).also {
        if (list.isNotEmpty()) {
            try {
                // Policy failures are printed and swallowed so the results still display.
                policyTrigger.policyHandler.value.applyPolicy(PoliciesEnum.QURAN_SEARCH)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            inputError.set(null)
            with(rootWordAdapter) {
                items.clear()
                for (index in list.indices) {
                    // A verse can add zero or several entries; e.g. a verse whose three words
                    // include two with the searched root adds two items.
                    list.getOrNull(index)?.let { quranWords ->
                        quranWords.arabicWords
                            .filter { it.root == viewModel.quranSearchParams.textToBeSearch }
                            .forEach { dalriBex ->
                                val ayatInfoWithArabic =
                                    AyatInfoWithArabic(quranWords.quran, dalriBex)
                                items.add(ayatInfoWithArabic)
                            }
                    }
                }
                // The count is the number of matching words, not the size of the input list.
                viewModel.rootWordResultCount.set(items.size)
                notifyDataSetChanged()
            }
            QuranEvents.NAV_TO_ROOT_WORDS.also {
                uiEvents.value = Event(it)
                navigationEvents.value = Event(it)
            }
        } else inputError.set(InputErrorType.NO_RECORD_FOUND)
    }
