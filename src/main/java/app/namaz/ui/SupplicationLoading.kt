package app.namaz.ui

import androidx.lifecycle.viewModelScope
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.NamazDuaModel
import com.quatalin.core.models.SupplicationPinData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The loading and pinning entry points that NamazActivity, NamazFragment and SupplicationFragment call on
 * SupplicationViewModel and that the Java view model lacks. Tab 0 holds tbl_dua_Urdu, tab 1 tbl_dua: each
 * tab's source and filtered list start as the deduplicated, 1-based indexed rows, as selectFromAll /
 * selectFromFiltered and filterTitles0/1 expect.
 */
private fun indexed(list: List<NamazDuaModel>): List<NamazDuaModel> =
    list.distinctBy { it.id }.mapIndexed { i, dua -> dua.apply { index = i + 1 } }

private fun SupplicationViewModel.storeTab(tab: Int, list: List<NamazDuaModel>) {
    val processed = indexed(list)
    filteredByTab[tab] = processed
    sourceByTab[tab] = processed
    if (tab == 0) allDuas = list else categoryDuas = list
}

/** Loads the duas of the given ids (all when none) in the saved or deep-link language, then pins and selection. */
fun SupplicationViewModel.getSupplicationData() {
    viewModelScope.launch {
        // The saved language applies only when no ids were handed over.
        if (availableLanguages.isEmpty()) language = languageProvider.getLanguage()
        if (language != Language.ENGLISH) preferences.saveSupplicationTags("tbl_dua_Urdu", availableLanguages)?.let { storeTab(0, it) }
        if (language == Language.ENGLISH || language == Language.DEFAULT) {
            preferences.saveSupplicationTags("tbl_dua", availableLanguages)?.let { storeTab(1, it) }
        }
        adapter.groups = filteredByTab
        adapter.notifyDataSetChanged()
        itemsFlow.value = buildItems()
        applyPins(pinsLive.value ?: emptyList())
        if (availableLanguages.isNotEmpty()) {
            filteredByTab.values.forEach { list -> list.firstOrNull()?.let { onDuaClicked(it) } }
        }
    }
}

/** Loads the list of the table named by searchQuery into the pager's adapter. */
fun SupplicationViewModel.getSupplicationList() {
    viewModelScope.launch {
        preferences.saveSupplicationTags(searchQuery, emptyList())?.let { result ->
            duaListModelX = result
            pageState.items = ArrayList(indexed(result))
            // expandedIndex holds the row count, as SupplicationAdapter sets it for each group's adapter.
            pageState.expandedIndex.set(pageState.items.size)
            pageState.notifyDataSetChanged()
            groupById(result)
        }
    }
}

/** Keeps pinsLive in step with the stored pins. */
fun SupplicationViewModel.getPinData() {
    viewModelScope.launch(Dispatchers.IO) {
        preferences.observeSupplications().collectLatest { pinsLive.postValue(it) }
    }
}

suspend fun SupplicationViewModel.pinSupplication(id: Int) = preferences.pinSupplication(SupplicationPinData(supplicationId = id))

suspend fun SupplicationViewModel.unpinSupplication(id: Int) = preferences.deleteSupplication(id)
