package notification

import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.model.QuranNotificationModel
import app.data.AllahNameData

/**
 * The recitation notification's line for the item at queueIndex of the playlist: its ayat number
 * (totalAyats holds the playlist's ayat numbers), after the surah's number and name when a surah is
 * played, e.g. "2 - Al-Baqarah : Ayat 255"; "Ayat 255" for a para.
 */
fun buildText(queueIndex: Int, notificationModel: QuranNotificationModel): CharSequence {
    val ayat = notificationModel.totalAyats?.getOrNull(queueIndex) ?: (queueIndex + 1)
    val params = notificationModel.quranParams
    if (params?.source != ReadingQuranEnum.SURAH) return "Ayat $ayat"
    val name = AllahNameData.surahNamesEnglish.getOrElse(params.chapterNumber - 1) { "" }
    return "${params.chapterNumber} - $name : Ayat $ayat"
}
