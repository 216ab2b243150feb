/*
 * Acts as a String callback that ignores its argument. It launches viewModel.handleDownloadSuccess
 * in the view model's scope with the values captured at construction.
 */
package com.quatalin.quran.search

import androidx.lifecycle.viewModelScope
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.AlriroTranslation
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

class TranslationDownloadSuccessHandler constructor(
    val viewModel: QuranSearchViewModel,
    val alriro: AlriroEnum,
    val translation: AlriroTranslation,
    val downloadedItems: LinkedHashMap<*, *>,
    val translatedAlriro: AlriroEnum,
    val language: Language
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.viewModelScope.launch {
            // Passes language third, not last as in the constructor.
            viewModel.handleDownloadSuccess(
                alriro,
                translation,
                language,
                downloadedItems,
                translatedAlriro
            )
        }
    }
}
