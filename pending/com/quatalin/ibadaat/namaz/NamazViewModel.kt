/*
 * Holds the state behind the namaz supplication screens: it loads dua lists from the repository
 * into two numbered slots and exposes them as flows and LiveData, along with zoom, selection,
 * playback flags and pins. getSupplicationData fills the slots according to the chosen language,
 * hands the slot map to DuaListAdapter, rebuilds the items flow and reorders it with the current
 * pin data, which getPinData keeps posting from the repository's flow. onDuaSelected turns a
 * tapped model into currentIndex, either from its 1-based index or by looking it up in a slot's
 * list. Timers, pin collection and pin writes run on a private IO scope that onCleared cancels,
 * while list loading runs on viewModelScope.
 */
package com.quatalin.ibadaat.namaz

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.NamazEvents
import com.quatalin.core.models.NamazDuaModel
import com.quatalin.core.models.SupplicationPinData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.data.OneTimeValue as Event
import adapter.DuaListAdapter
import adapter.NamazAdapter
import adapter.NamazListItem
import data.LanguagePrefs
import data.NamazRepository

/**
 * Takes the repository for duas and pin data and the language preferences; both adapters created
 * below receive this instance while it is still being constructed.
 */
class NamazViewModel
    constructor(
        private val repository: NamazRepository,
        private val languagePrefs: LanguagePrefs,
    ) : ViewModel() {
        // region Zoom

        private val _fontSize = MutableStateFlow(16) // default
        val fontSize: StateFlow<Int> = _fontSize.asStateFlow()

        private val _zoomButtonsVisible = MutableStateFlow(true)
        val zoomButtonsVisible: StateFlow<Boolean> = _zoomButtonsVisible.asStateFlow()

        private var zoomHideJob: Job? = null

        // Shows the zoom buttons at once and schedules hiding them after 5000 ms; cancelling the
        // previous job first means each call restarts the full five seconds instead of letting an
        // older timer hide them early.
        fun animateZoomButtons() {
            _zoomButtonsVisible.value = true
            zoomHideJob?.cancel()
            zoomHideJob =
                ioScope.launch {
                    delay(5000L)
                    _zoomButtonsVisible.value = false
                    zoomHideJob?.cancel()
                }
        }

        // endregion

        var mediaPlayer: ConcatenatingMediaSource? = null

        private val _isPlaying = MutableStateFlow(false)
        val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()

        private val _playingState = MutableLiveData<Boolean>()
        val playingState: MutableLiveData<Boolean> = _playingState

        private val _pinDataLiveData = MutableLiveData<List<SupplicationPinData>>()
        val pinDataLiveData: MutableLiveData<List<SupplicationPinData>> = _pinDataLiveData

        var emptyDua = NamazDuaModel()
        var defaultDuas: List<NamazDuaModel>? = null
        var urduDuas: List<NamazDuaModel>? = null
        var searchResults: List<NamazDuaModel>? = null
        var adapter = NamazAdapter(this, 0)
        var searchQuery: String = ""
        private val _currentIndexFlow = MutableStateFlow(0)
        val currentIndexFlow: StateFlow<Int> = _currentIndexFlow.asStateFlow()
        var currentIndex: Int = 0
        var isSequentialMode: Boolean = false

        val selectedIds = arrayListOf<Int>()
        private val _lastSelectedFlow = MutableStateFlow(-1)
        val lastSelectedFlow: StateFlow<Int> = _lastSelectedFlow.asStateFlow()

        private val _selectionModeFlow = MutableStateFlow(false)
        val selectionModeFlow: StateFlow<Boolean> = _selectionModeFlow.asStateFlow()

        // Turning selection mode off also forgets every selected id and resets lastSelectedFlow to
        // -1, its initial value.
        fun setSelectionMode(enabled: Boolean) {
            _selectionModeFlow.value = enabled
            if (!enabled) {
                selectedIds.clear()
                _lastSelectedFlow.value = -1
            }
        }

        // Adds the id if absent and publishes it as last selected; if present it removes it, and
        // lastSelectedFlow drops by one when already negative (-1 becomes -2) or resets to -1 when
        // it held an id.
        fun toggleSelection(id: Int) {
            if (selectedIds.contains(id)) {
                selectedIds.remove(id)
                _lastSelectedFlow.value = if (_lastSelectedFlow.value < 0) _lastSelectedFlow.value - 1 else -1
            } else {
                selectedIds.add(id)
                _lastSelectedFlow.value = id
            }
        }

        var namazEventsMutable = MutableLiveData<Event<NamazEvents>>()
        var namazEventsLiveDataSecondary = MutableLiveData<Event<NamazEvents>>()

        // Single holder per language + category for convenience
        private val listsByLanguage = mutableMapOf<Int, List<NamazDuaModel>>()
        // Both maps are keyed by slot, 0 or 1, and the store functions put the same processed list
        // into each.
        private val listsByCategory = mutableMapOf<Int, List<NamazDuaModel>>()

        // Language slot: 0 => Urdu translation, 1 => English translation
        var languageIndex: Int = 0
        // When empty, the load and selection paths read the saved language from languagePrefs;
        // when non-empty, language is left as set and the load also auto-selects the first item of
        // each slot.
        val categoryIds: ArrayList<Int> = arrayListOf()
        var selectedPosition = 0
        private var groupedById: Map<Int, List<NamazDuaModel>>? = null
        var language: Language = Language.URDU
        private val ioScope = CoroutineScope(Dispatchers.IO)

        // Items flow for adapter
        private val _items = MutableStateFlow<List<NamazListItem>>(getItemsForLanguage())

        // _items is seeded during construction by getItemsForLanguage, so listsByLanguage and
        // languageIndex must stay declared above it; at that moment the map is empty, so the first
        // emitted list is empty.
        val items: StateFlow<List<NamazListItem>> = _items.asStateFlow()

        var listAdapter = DuaListAdapter(this)
        val loadingObservable = ObservableBoolean()
        val expandedObservable = ObservableBoolean()
        val countObservable = ObservableInt()
        private val titleLiveData = MutableLiveData<String>()
        val titleView: MutableLiveData<String> = titleLiveData
        private val shareTextBuilder = StringBuilder()
        // shareText is the same builder object, so it shows whatever buildShareText wrote last.
        val shareText: StringBuilder = shareTextBuilder

        // Clears the builder, then writes title, description, Arabic text, the translation chosen
        // by languageIndex and the reference, each separated by a blank line.
        fun buildShareText(item: NamazDuaModel) {
            shareTextBuilder.apply {
                // Show only selected language text
                setLength(0)
                append(item.title)
                append('\n')
                append('\n')
                append(item.description)
                append('\n')
                append('\n')
                append(item.arabic)
                append('\n')
                append('\n')
                // languageIndex 0 => Urdu, otherwise English
                append(if (languageIndex == 0) item.urdu else item.english)
                append('\n')
                append('\n')
                append(item.reference)
            }
        }

        // Wraps each model of the current slot as an unpinned item; a slot that has not been
        // loaded gives an empty list.
        fun getItemsForLanguage(): List<NamazListItem> = listsByLanguage[languageIndex].orEmpty().map { NamazListItem(it, false) }

        // Every call flips expandedObservable. In sequential mode the position is looked up in a
        // slot list: ENGLISH uses slot 1, DEFAULT uses the slot named by languageIndex (any other
        // value leaves the position unchanged), and any other language uses slot 0. Otherwise the
        // 1-based index written during storing is converted, so index 3 gives currentIndex 2.
        fun onDuaSelected(model: NamazDuaModel) {
            expandedObservable.set(!expandedObservable.get())
            if (isSequentialMode) {
                if (categoryIds.isEmpty()) language = languagePrefs.getLanguage()
                when (language) {
                    Language.ENGLISH -> {
                        selectInUrduList(model)
                    }

                    Language.DEFAULT -> {
                        when (languageIndex) {
                            0 -> {
                                selectInDefaultList(model)
                            }

                            1 -> {
                                selectInUrduList(model)
                            }
                        }
                    }

                    else -> {
                        selectInDefaultList(model)
                    }
                }
            } else {
                currentIndex = model.index - 1
                _currentIndexFlow.value = currentIndex
            }
        }

        // Rebuild grouped map (id -> list) from given list
        private fun groupById(list: List<NamazDuaModel>) {
            // LinkedHashMap keeps groups in first-seen order; models sharing an id end up in one
            // list, and the result replaces groupedById.
            val map = LinkedHashMap<Int, MutableList<NamazDuaModel>>()
            for (item in list) {
                map.getOrPut(item.id) { mutableListOf() }.add(item)
            }
            groupedById = map
        }

        // Does nothing until defaultDuas is loaded. The position comes from slot 0's deduplicated
        // list via indexOf, which relies on the model's equals and yields -1 when the model is
        // absent; the 0 fallback applies only when slot 0 has no list.
        fun selectInDefaultList(model: NamazDuaModel) {
            defaultDuas?.let { base ->
                groupById(base)
                val group = listsByCategory[0]
                currentIndex = group?.indexOf(model) ?: 0
                _currentIndexFlow.value = currentIndex
            }
        }

        // Same steps as selectInDefaultList, using urduDuas and slot 1.
        fun selectInUrduList(model: NamazDuaModel) {
            urduDuas?.let { base ->
                groupById(base)
                val group = listsByCategory[1]
                currentIndex = group?.indexOf(model) ?: 0
                _currentIndexFlow.value = currentIndex
            }
        }

        // Index & store helpers
        private fun indexed(list: List<NamazDuaModel>): List<NamazDuaModel> =
            list.distinctBy { it.id }.mapIndexed { i, dua -> dua.apply { index = i + 1 } }

        private fun storeDefaultDuas(list: List<NamazDuaModel>) {
            // indexed drops later models that repeat an id, then writes 1-based positions into the
            // models themselves: ids 5, 5, 7 become 5 with index 1 and 7 with index 2. defaultDuas
            // keeps the list as received, duplicates included.
            val processed = indexed(list)
            listsByLanguage[0] = processed
            listsByCategory[0] = processed
            defaultDuas = list
        }

        // Stores into slot 1, the slot the load fills from tbl_dua, and keeps the list as received
        // in urduDuas.
        private fun storeUrduDuas(list: List<NamazDuaModel>) {
            val processed = indexed(list)
            listsByLanguage[1] = processed
            listsByCategory[1] = processed
            urduDuas = list
        }

        // Each branch loads only the tables its language needs, and a null result from the
        // repository leaves that slot as it was.
        fun getSupplicationData() {
            viewModelScope.launch {
                // Use the saved language when no category ids are given
                if (categoryIds.isEmpty()) {
                    language = languagePrefs.getLanguage()
                }

                when (language) {
                    Language.DEFAULT -> {
                        // Load tbl_dua_Urdu into slot 0
                        repository
                            .getDuasByIds("tbl_dua_Urdu", categoryIds)
                            ?.let { storeDefaultDuas(it) }
                        // Load tbl_dua into slot 1
                        repository
                            .getDuasByIds("tbl_dua", categoryIds)
                            ?.let { storeUrduDuas(it) }
                    }

                    Language.URDU -> {
                        // Load tbl_dua_Urdu into slot 0
                        repository
                            .getDuasByIds("tbl_dua_Urdu", categoryIds)
                            ?.let { storeDefaultDuas(it) }
                    }

                    Language.ENGLISH -> {
                        // Load tbl_dua into slot 1
                        repository
                            .getDuasByIds("tbl_dua", categoryIds)
                            ?.let { storeUrduDuas(it) }
                    }

                    else -> {
                        // Load tbl_dua_Urdu into slot 0
                        repository
                            .getDuasByIds("tbl_dua_Urdu", categoryIds)
                            ?.let { storeDefaultDuas(it) }
                    }
                }

                // Expose both languages to the adapter
                listAdapter.itemsByLanguage = listsByLanguage
                // listAdapter gets the live map itself, so later stores into listsByLanguage are
                // visible to it.
                listAdapter.refresh()

                // Initialize items for current selection and apply pin ordering
                _items.value = getItemsForLanguage()
                // Pins are applied with whatever getPinData has posted so far, or with none if
                // nothing has arrived yet.
                applyPinData(_pinDataLiveData.value ?: emptyList())
                // Selects the first model of each non-empty slot in turn; with both slots filled,
                // expandedObservable is flipped twice and ends as it started, and currentIndex
                // holds the result of the last call.
                if (categoryIds.isNotEmpty() && listsByLanguage.isNotEmpty()) {
                    listsByLanguage.forEach { (_, list) ->
                        if (list.isNotEmpty()) {
                            onDuaSelected(list[0])
                        }
                    }
                }
            }
        }

        // Passes searchQuery and an empty id list to getDuasByIds; searchResults keeps the raw
        // result while NamazAdapter receives the deduplicated, indexed copy and its size.
        fun getSupplicationList() {
            viewModelScope.launch {
                repository
                    .getDuasByIds(searchQuery, emptyList())
                    ?.let { result ->
                        searchResults = result
                        indexed(result).also {
                            adapter.items = it
                            adapter.sizeObservable.set(it.size)
                            adapter.refresh()
                        }
                        groupById(result)
                        countObservable.notifyChange()
                    }
            }
        }

        // Collects the pin flow on ioScope until onCleared cancels it, using postValue because the
        // collector runs off the main thread; each call starts another collector.
        fun getPinData() {
            ioScope.launch {
                repository.getPinDataFlow().collectLatest { list ->
                    _pinDataLiveData.postValue(list)
                }
            }
        }

        // Orders items by ascending dua id.
        private class IdComparator : Comparator<NamazListItem> {
            override fun compare(
                o1: NamazListItem,
                o2: NamazListItem,
            ): Int = o1.namazDuaItem.id.compareTo(o2.namazDuaItem.id)
        }

        // Sorts items by id, then moves pinned items (in pin order) to the top
        fun applyPinData(list: List<SupplicationPinData>) {
            // Example: items with ids 3, 1, 2 and pins for 2 then 3 sort to 1, 2, 3, giving pinned
            // 2 and 3 followed by 1 unpinned. Pins whose id matches no item are skipped, and every
            // item is rebuilt so its pinned flag matches the given list.
            _items.value = _items.value.sortedWith(IdComparator())
            val ordered = _items.value
            val pinnedItems = mutableListOf<NamazListItem>()
            for (pd in list) {
                ordered.find { it.namazDuaItem.id == pd.supplicationId }?.let { pinnedItems.add(it) }
            }
            val pinned = pinnedItems.map { NamazListItem(it.namazDuaItem, true) }
            val remaining = ordered.filter { item -> list.none { it.supplicationId == item.namazDuaItem.id } }
            _items.value = (pinned + remaining.map { NamazListItem(it.namazDuaItem, false) }).toList()
        }

        // Writes the pin on ioScope; this function does not reorder items itself, which happens
        // only when applyPinData runs again.
        fun savePinDataToDb(supplicationId: Int) {
            ioScope.launch {
                repository.savePinData(SupplicationPinData(supplicationId = supplicationId))
            }
        }

        // Deletes the pin on ioScope, likewise without touching the items flow.
        fun removePinDataFromDb(supplicationId: Int) {
            ioScope.launch {
                repository.removePinData(supplicationId)
            }
        }

        // ioScope is not bound to the ViewModel lifecycle, so cancelling it here stops the zoom
        // timer, the pin collector and any pending pin writes.
        override fun onCleared() {
            ioScope.cancel()
            super.onCleared()
        }
    }
