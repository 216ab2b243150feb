package app.quran.adapter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

/**
 * The quick tools row under the resume cards: the tools of the selected tab, none on the
 * favourites tab (a null list).
 */
@Composable
fun ResumeSectionFooter(modifier: Modifier?, tools: StateFlow<List<QuickToolsModel>?>) {
    val list = tools.collectAsState().value ?: return
    SurahParahComposablesKt.ChapterList(modifier ?: Modifier, list, currentComposer, 0)
}
