/*
 * Defines the sealed set of row models a search list is built from: surah or para entries, section
 * headers, and lists of features, supplications, Quran results and suggestions. Surah and para
 * entries read names and icons from AllahNameData by one-based number, choosing the surah or para
 * table by source. Feature and supplication models build their deep links from a fixed prefix plus
 * a path.
 */
package com.quatalin.core.models

import app.data.AllahNameData
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.TranslationAndTafseer

sealed class SearchUiModel {
    data class SurahParaModel constructor(
        val number: Int,
        val source: ReadingQuranEnum,
        val type: String
    ) : SearchUiModel() {
        // Resolved once when the model is created
        val imageIcon: Int = getIcon()

        /**
         * Number is one-based, so number 1 reads index 0; 0 or a number past the table size throws
         * IndexOutOfBoundsException. Any source other than SURAH uses the para tables.
         */
        val arabicName: String
            get() = if (source == ReadingQuranEnum.SURAH) AllahNameData.surahNamesUrdu[number - 1] else AllahNameData.paraNamesUrdu[number - 1]

        val romanName: String
            get() = if (source == ReadingQuranEnum.SURAH) AllahNameData.surahNamesEnglish[number - 1] else AllahNameData.paraNames[number - 1]

        val deepLink: String
            get() {
                // Surah links always carry ayat=0, while para links carry only the number.
                return if (source == ReadingQuranEnum.SURAH) "https://deeplinks.example/quran?surah=${number}&ayat=0" else "https://deeplinks.example/quran?para=${number}"
            }

        /**
         * This runs from the imageIcon initializer, so a bad number fails at construction, whereas
         * the name getters fail only when read.
         */
        private fun getIcon(): Int =
            if (source == ReadingQuranEnum.SURAH) AllahNameData.surahImages[number - 1] else AllahNameData.paraImages[number - 1]
    }
    data class Section(val type: SearchItemType) : SearchUiModel()
    data class FeatureList(val list: List<FeatureModel>) : SearchUiModel()
    data class SupplicationList(val list: List<SupplicationModel>,val type: String) : SearchUiModel()
    data class QuranResults(val quranResults: List<QuranModel>) : SearchUiModel()
    data class SuggestionList(val suggestions: List<SuggestionModel>) : SearchUiModel()

    data class FeatureModel constructor(
         val name: String,
         val imageIconPath: String,
         val deepLinkPath: String,
         val type: String
    ){
        val deepLink: String
            get() = "https://deeplinks.example/" + deepLinkPath
        val imageIcon: String
            get() = "https://deeplinks.example//app/android_app_feature_icons/" + imageIconPath
    }

    data class SupplicationModel constructor(
        val id: Int? = null,
        val title: String? = null,
        val duaId: Int? = null,
        val deepLinkPath: String,
        val language: Language,
        val type: String = "",
    ){
        val deepLink: String
            get()  = duaId?.let { id ->

                val ids = listOf(id).toString().replace(" ","")
                "https://deeplinks.example/${deepLinkPath}?duaIds=${ids}&language=${language.isoCode}"
            } ?: ""
    }


    data class SuggestionModel constructor(
        val word: String,
        val translation: TranslationAndTafseer
    )

    enum class SearchItemType { SURAH, PARA, SEARCH, FEATURE, SUPPLICATION }
}
