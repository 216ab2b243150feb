/*
 * Loads the verses for a list of ids, with the chosen translation and tafseer, by adding an IN
 * clause to the base select and running it through the DAO.
 */
package com.quatalin.repository.dasboard

import com.quatalin.core.common.enums.TranslationAndTafseer
import app.data.AppHelpersKt.wrapText
import com.quatalin.core.models.QuranModel as MergedQuranData

internal suspend fun QuranRepositoryImpl.getArabicWithTranslation(
    ayatIds: List<Int>,
    translation: TranslationAndTafseer,
    tafseer: TranslationAndTafseer
): List<MergedQuranData?> {
    // The early return also keeps the comma trim below from ever running on a bare opening
    // parenthesis.
    if (ayatIds.isEmpty()) {
        return emptyList()
    }
    // Builds an SQL id list such as "(1,2,3)"
    val queryId1 = buildString {
        append("(")
        for (id in ayatIds) {
            append("$id,")
        }
        // Drops the comma after the last id, so ids [4, 9] become "(4,9)".
        deleteCharAt(length - 1)
        append(")")
    }
    val query1 = buildSelectQuery(translation, tafseer) + " where id in $queryId1"
    val result = quranDao.getQuranWords(wrapText(query1))


    return result
}
