/*
 * Wraps rows for an advanced search screen: an untyped item plus nested feature, surah/para and
 * item-kind types. SurahParaModel turns a 1-based number and a source into a link, an icon and
 * names. It reads from parallel QuranConstants tables chosen by source.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.ReadingQuranEnum
import quran.QuranConstants

/**
 * item accepts any value, so reading it as one of the nested models takes a cast.
 */
data class AdvanceSearchUiModel(
    val item: Any,
) {
    data class FeatureList(
        val list: List<FeatureModel>,
    )

    data class FeatureModel(
        val name: String,
        val imageIcon: String,
        val deepLink: String,
    )

    data class SurahParaModel(
        val number: Int,
        val source: ReadingQuranEnum,
    ) {
        /**
         * This is recomputed on every read; surah links always carry ayat=0, and para links carry
         * only the number.
         */
        val deepLink: String
            get() =
                if (source == ReadingQuranEnum.SURAH) {
                    "https://deeplinks.example/quran?surah=${number}&ayat=0"
                } else {
                    "https://deeplinks.example/quran?para=${number}"
                }

        /**
         * Unlike the getters, this is computed once at construction, so an out-of-range number
         * throws while the object is being built.
         */
        val imageIcon: Int = getIcon()

        /**
         * number is 1-based: number 1 reads index 0, and numbers below 1 throw.
         */
        val arabicName: String
            get() {
                return if (source == ReadingQuranEnum.SURAH) {
                    QuranConstants.QURAN_ARABIC_SURAH[number - 1]
                } else {
                    QuranConstants.QURAN_ARABIC_PARA[number - 1]
                }
            }

        val romanName: String
            get() {
                return if (source == ReadingQuranEnum.SURAH) {
                    QuranConstants.QURAN_ENGLISH_SURAH[number - 1]
                } else {
                    QuranConstants.QURAN_ENGLISH_PARA[number - 1]
                }
            }

        /**
         * Any source other than SURAH, not only PARA, takes the para icon list.
         */
        private fun getIcon(): Int {
            return if (source == ReadingQuranEnum.SURAH) {
                QuranConstants.QURAN_SURAH_ICONS_LIST[number - 1]
            } else {
                QuranConstants.QURAN_PARA_ICON_LIST[number - 1]
            }
        }
    }

    enum class AdvanceSearchItems {
        SURAH,
        PARA,
        SEARCH,
        FEATURE,
    }
}
