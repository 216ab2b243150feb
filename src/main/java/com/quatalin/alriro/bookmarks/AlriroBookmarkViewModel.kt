/*
 * Holds the state of the bookmark screens and turns user actions on bookmarks and collections into
 * repository calls. `init` must run first: it syncs the index map, then starts two collectors that
 * fill `bookmarks`, `isEmpty`, `isLoading` and `collections` for as long as `viewModelScope`
 * lives. Save, update and collection actions write through the repository and then push a refresh
 * event and a toast message onto two conflated channels. `collections` is read again by
 * `getBookmarksOfCollection` and `getCollectionsById`; both filter each emission through
 * `fetchCollections` or look up a single collection.
 */
package com.quatalin.alriro.bookmarks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions2.BookmarkAction
import app.actions2.BookmarkEvent
import app.actions2.DefaultBookmarkEvent
import app.actions2.ShowMessage
import app.analytics.util.TransportComponentFactory
import app.analytics2.ContentRouter
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.data.OneTimeValue
import app.alriro.ui.ColorPicker
import app.repository.AlriroRepository
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.AlriroBookMark
import com.quatalin.core.models.AlriroBookMarkCollection
import com.quatalin.core.models.AlriroBookmarksAsCollection
import com.quatalin.core.models.AlriroCollection
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class AlriroBookmarkViewModel(
    private val analytics: ContentRouter,
    val repository: AlriroRepository,
) : ViewModel() {

    var selectedCollection: AlriroCollection? = null
    var selectedBookNumber: Int = 0
    var selectedIndex: Int = 0
    val pendingErrorSource = MutableLiveData<OneTimeValue<BookmarkAction>>()

    /**
     * A conflated channel never suspends `trySend`. It keeps only the newest event that has not
     * been received, so two refreshes sent before the collector resumes arrive as one.
     * `receiveAsFlow` hands each event to a single collector.
     */
    private val eventChannel: Channel<BookmarkEvent> = Channel(capacity = Channel.CONFLATED)
    val eventFlow: Flow<BookmarkEvent> = eventChannel.receiveAsFlow()

    private val toastChannel: Channel<BookmarkAction> = Channel(capacity = Channel.CONFLATED)
    val toastFlow: Flow<BookmarkAction> = toastChannel.receiveAsFlow()

    private val errorSource = MutableLiveData<OneTimeValue<String>>()
    /**
     * This is the same LiveData object as `errorSource`, so any holder of `errors` can also write
     * to it.
     */
    val errors: MutableLiveData<OneTimeValue<String>> = errorSource

    private val bookmarksState = MutableStateFlow<List<AlriroWithTranslation>>(emptyList())
    val bookmarks: MutableStateFlow<List<AlriroWithTranslation>> = bookmarksState

    private val collectionsState = MutableStateFlow<List<AlriroBookmarksAsCollection>>(emptyList())
    val collections: MutableStateFlow<List<AlriroBookmarksAsCollection>> =
        collectionsState

    val emptyState = MutableStateFlow(false)
    val isEmpty: MutableStateFlow<Boolean> = emptyState

    private val loadingSource = MutableLiveData(true)
    val isLoading: MutableLiveData<Boolean> = loadingSource

    /**
     * Takes the colour string of the first option, the only entry built with `true` in
     * `getColorOptions`.
     */
    var defaultColor: String = getColorOptions().first().color
    val collectionNameState = MutableStateFlow("")

    fun init() {
        // Runs on the IO dispatcher, so loading changes go through `postValue`. The two child
        // launches inherit this dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val hashmap = repository.getAlriroIndexMap()
                // If syncing or building the search result throws, the exception goes only to the
                // crash reporter. Execution falls through, and both observers below still start.
                repository.syncIndexes(hashmap)
                hashmap.forEach {
                    // Empties each value collection in place after syncing. `toSearchResult`
                    // therefore receives the same keys with empty values.
                    it.value.clear()
                }
                repository.toSearchResult(hashmap)
            } catch (exception: Exception) {
                CrashReporter.getInstance().recordException(exception)
            }

            launch {
                repository.observeAlriro().collect {
                    when (it) {
                        is Result2.Success -> {
                            bookmarksState.value = it.data
                            emptyState.value = it.data.isEmpty()
                            loadingSource.postValue(false)
                        }
                        is Result2.Error -> {
                        }
                        // Loading turns the flag on, and the next Success turns it off. An Error
                        // changes neither the flag nor the list, so both keep their last values.
                        Result2.Loading -> {
                            loadingSource.postValue(true)
                        }
                    }
                }
            }
            launch {
                fetchCollections(repository.observeBookmarkCollections()).collect { result ->
                    collectionsState.value = result
                }
            }
        }
    }

    fun addBookmarkToMultipleCollections(list: ArrayList<AlriroBookMarkCollection>) {
        viewModelScope.launch {
            repository.saveBookmarks(list)
            sendRefreshEvent()
            // The toast is queued after `saveBookmarks` returns, so it only follows a save that
            // did not throw.
            toastChannel.trySend(ShowMessage(R.string.bookmark_saved))
        }
    }

    fun addSingleBookmark(bookNumber: Int, index: Int) {
        viewModelScope.launch {
            repository.saveBookmark(AlriroBookMark(hadithNo = index, bookNumber = bookNumber))
            sendRefreshEvent()
            toastChannel.trySend(ShowMessage(R.string.bookmark_saved))
            // The analytics event is sent last, after the refresh and the toast have been queued.
            TransportComponentFactory.sendSessionEvent("marked_quran_bookmark", analytics)
        }
    }

    fun getColorOptions(): ArrayList<ColorPicker> {
        val colorList = ArrayList<ColorPicker>()
        colorList.add(
            ColorPicker(
                "#2A7F3F",
                true,
            ),
        )
        colorList.add(
            ColorPicker(
                "#006BCD",
                false,
            ),
        )
        colorList.add(
            ColorPicker(
                "#DB6B49",
                false,
            ),
        )
        colorList.add(
            ColorPicker(
                "#A259FF",
                false,
            ),
        )
        colorList.add(
            ColorPicker(
                "#FFBA41",
                false,
            ),
        )
        colorList.add(
            ColorPicker(
                "#E08B65",
                false,
            ),
        )
        return colorList
    }

    fun createCollection(surah: Int, ayah: Int) {
        val collectionName = collectionNameState.value
        // Nothing happens if the name is empty or both positions are zero. For example, a name of
        // "Fav" with `(0, 5)` still passes the check.
        if (collectionName.isNotEmpty() && (surah != 0 || ayah != 0)) {
            viewModelScope.launch {
                val result = repository.insertCollection(
                    AlriroCollection(
                        name = collectionName,
                        color = defaultColor,
                    ),
                )
                when (result) {
                    // Loading is ignored, and no bookmark is saved.
                    Result2.Loading -> Unit
                    is Result2.Error -> errorSource.setValue(
                        OneTimeValue(result.exception.localizedMessage ?: ""),
                    )
                    is Result2.Success -> {
                        // The id returned by the insert is narrowed to `Int` so it can serve as
                        // the bookmark's collection id.
                        val collectionId = result.data.toInt()
                        repository.saveBookmarkCollection(
                            AlriroBookMarkCollection(
                                collectionId = collectionId,
                                hadithNo = ayah,
                                bookNumber = surah,
                            ),
                        )
                        sendRefreshEvent()
                        toastChannel.trySend(ShowMessage(R.string.bookmark_saved))
                        // The entered name is cleared only on success. After an error, the user's
                        // text stays available for a retry.
                        collectionNameState.value = ""
                    }
                }
            }
        }
    }

    fun getBookmarksOfCollection(collectionId: Int): Flow<List<AlriroWithTranslation>> =
        collections.onStart {
            // These run before the first emission is collected, so the screen shows loading rather
            // than a stale empty state.
            loadingSource.postValue(true)
            emptyState.value = false
        }.transform { original ->
            emit(
                original.firstOrNull { it.collection.id == collectionId }
                    ?.bookmarks?.map {
                        // Each emission is reduced to plain bookmark keys of the one collection.
                        // An unknown id yields an empty list, and `isEmpty` then becomes `true`.
                        AlriroBookMark(hadithNo = it.hadithNo, bookNumber = it.bookNumber)
                    } ?: listOf(),
            )
        }
            .map {
                repository.mapBookmarks(it, Language.URDU.alriroLanguageId)
            }.onEach {
                // Every mapped list replaces the repository's current list, and then the flags are
                // updated.
                repository.setAlriroList(it.toMutableList())
                emptyState.value = it.isEmpty()
                loadingSource.postValue(false)
            }

    fun sendRefreshEvent() {
        eventChannel.trySend(DefaultBookmarkEvent.INSTANCE)
    }

    /** Hands an event from the bookmark bindings to the screens collecting [eventFlow]. */
    fun sendEvent(event: BookmarkEvent) {
        // The conflated channel rules apply here as well: a newer event can overwrite an
        // unreceived older one, including a pending refresh.
        eventChannel.trySend(event)
    }

    fun updateBookmark(collections: ArrayList<AlriroCollection>, surah: Int, ayah: Int) {
        viewModelScope.launch {
            // Example: with collections 1, 2 and 3, where only 1 and 2 are selected, two bookmark
            // rows are saved and `[3]` is passed to `moveBookmark`.
            val (checked, unChecked) = collections.partition { it.isSelected }
            val bookmarkCollections = checked.mapTo(ArrayList()) {
                AlriroBookMarkCollection(
                    collectionId = it.id,
                    hadithNo = ayah,
                    bookNumber = surah,
                )
            }
            repository.saveBookmarks(bookmarkCollections)
            val flow = unChecked.mapTo(ArrayList()) { it.id }
            repository.moveBookmark(flow, surah, ayah)
            // The single bookmark the detail's bookmark entry saved goes too.
            repository.removeBookmark(surah, ayah)
            sendRefreshEvent()
            // The "removed" message is queued whether or not any collection was selected.
            toastChannel.trySend(ShowMessage(R.string.bookmark_removed))
        }
    }

    // Keeps only the bookmarks of books whose database is available.
    private fun fetchCollections(source: Flow<List<AlriroBookmarksAsCollection>>): Flow<List<AlriroBookmarksAsCollection>> = source.map {
        // Every collection is kept, even when all of its bookmarks are filtered out.
        it.map {
            val (collection, bookmarks) = it
            // `groupBy` keeps the order in which book numbers first appear, so flattening regroups
            // by book. For example, books `[1,2,1]` give `[a,c,b]`. `hasCollection` is checked
            // once per book group on every emission.
            val filteredBookmarks =
                bookmarks.groupBy { bm -> bm.bookNumber }.mapNotNull { entry ->
                    val reqAlriro = AlriroEnum.values().firstOrNull { alriro -> alriro.number == entry.key }
                    // A group is kept when its book number matches no AlriroEnum entry or that
                    // book's database is present, so only bookmarks of known books without a
                    // database are dropped.
                    if (reqAlriro == null || repository.hasCollection(reqAlriro.dbName)) {
                        entry.key to entry.value
                    } else {
                        null
                    }
                }.toMap().values.flatten()
            AlriroBookmarksAsCollection(
                collection = collection,
                bookmarks = filteredBookmarks,
            )
        }
    }

    fun getCollectionsById(
        source: Flow<List<AlriroBookmarksAsCollection>>,
        bookNumber: Int,
        hadithNo: Int,
    ): Flow<List<AlriroCollection>> = flow {
        fetchCollections(source).collect { original ->
            emit(
                original
                    .asFlow()
                    .onEach { item ->
                        item.collection.isSelected = item.bookmarks.any {
                            // A collection is marked selected only when one of its filtered
                            // bookmarks matches both numbers. The flag is written onto the
                            // collection objects themselves, so later readers of those objects see
                            // it.
                            it.bookNumber == bookNumber && it.hadithNo == hadithNo
                        }
                    }
                    .map {
                        it.collection
                    }
                    .toList(),
            )
        }
    }
}
