package com.quatalin.quran.surahAndParah

import app.quran.adapter.QuickToolsModel
import androidx.compose.foundation.clickable
import java.util.Date

// The names QuickToolsView.kt reads on the surah index's view model and on a quick tool.

/** A saved card's date, as the view model formats it. */
fun SurahAndParahViewModel.formatTimeStamp(timeStamp: Date?): String = SurahAndParahViewModel.formatTimeStamp(timeStamp)

/** The index's one-off events (the saved cards post their clicks here). */
val SurahAndParahViewModel.quranEvent get() = events

val QuickToolsModel.textRes get() = nameRes
val QuickToolsModel.iconRes get() = imageRes

/** The quick-tools row's items for Java callers: one [QuickToolsItem] per tool, the body of [QuickToolsLazyRow]. */
fun quickToolsItems(scope: androidx.compose.foundation.lazy.LazyListScope, list: List<QuickToolsModel>) =
    scope.items(list.size) { index ->
        val item = list[index]
        QuickToolsItem(item.textRes, item.contentDescriptionRes, item.iconRes,
            androidx.compose.ui.Modifier.clickable(onClick = item.onClick))
    }
