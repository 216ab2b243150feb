/*
 * Holds the state and one-shot events behind the Quran bookmark screens and sheets, and leaves
 * storage to QuranReadingRepository. init starts collectors that copy the repository's ayat list
 * and its bookmarks grouped by collection into StateFlows. getBookmarksOfCollection and
 * getCollectionsByAyatId build per-collection and per-ayat views from those lists. The write
 * methods run in viewModelScope and save or remove through the repository. Most of them then send
 * ReloadBookmarks on one channel and a MessageEvent on the ayat channel. All three event channels
 * are conflated, so a send never waits, and an event not yet received is replaced by the next one.
 */
package com.quatalin.quran.bookmarks

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.util.TransportComponentFactory
import app.analytics2.ContentRouter
import app.data.OneTimeValue
import app.repository.QuranReadingRepository
import com.quatalin.core.common.Result2
import com.quatalin.core.models.BookMark
import com.quatalin.core.models.BookMarkCollection
import com.quatalin.core.models.BookmarkUiModel
import com.quatalin.core.models.BookmarksAsCollection
import com.quatalin.core.models.Collection
import com.quatalin.core.models.QuranModel
import com.quatalin.R
import events.AddBookmarkEvent
import events.AyatBookmarkEvent
import events.BookmarkEvent
import events.BookmarkSelectedEvent
import events.DismissEvent
import events.MessageEvent
import events.ReloadBookmarks
import app.alriro.ui.ColorPicker as QuranListItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

class QuranBookmarkViewModel(
    val router: ContentRouter,
    val quranReadingRepository: QuranReadingRepository
) : ViewModel() {

    var selectedCollection: Collection? = null
    var pageIndex: Int = 0
    var selectedPosition: Int = 0

    val ayatEvent: MutableLiveData<OneTimeValue<AyatBookmarkEvent>> = MutableLiveData()
    /**
     * Conflated, and read through receiveAsFlow, so each ReloadBookmarks goes to only one
     * collector, and several reloads sent before anyone collects become one.
     */
    private val bookmarkEvents = Channel<BookmarkEvent>(Channel.CONFLATED)
    val bookmarkEventFlow: Flow<BookmarkEvent> = bookmarkEvents.receiveAsFlow()
    private val ayatBookmarkEvents = Channel<AyatBookmarkEvent>(Channel.CONFLATED)
    val ayatBookmarkEventFlow: Flow<AyatBookmarkEvent> = ayatBookmarkEvents.receiveAsFlow()
    /**
     * Only the error branch of createCollection writes here; screens observe the read-only
     * toastMessages view.
     */
    val toastMessage = MutableLiveData<OneTimeValue<String>>()
    val toastMessages: LiveData<OneTimeValue<String>> = toastMessage
    /**
     * Filled only by the collectors that init starts, so it stays an empty list until init has
     * been called.
     */
    val quranModels = MutableStateFlow<List<QuranModel>>(emptyList())
    val quranModelsState: StateFlow<List<QuranModel>> = quranModels
    val bookmarkCollections = MutableStateFlow<List<BookmarksAsCollection>>(emptyList())
    val bookmarkCollectionsState: StateFlow<List<BookmarksAsCollection>> = bookmarkCollections
    val isLoading = MutableStateFlow(false)
    val isLoadingState: StateFlow<Boolean> = isLoading
    /**
     * Starts as the color of the first entry in colorOptions, the one built with true;
     * createCollection stores whatever value this holds when it runs.
     */
    var selectedColor = colorOptions().first().color
    /**
     * Text of the name field for a new collection; createCollection reads it and clears it only
     * after the save succeeds.
     */
    val newCollectionName = MutableStateFlow("")
    /**
     * The bookmark sheets' own events: their bindings send AddBookmarkEvent, BookmarkSelectedEvent
     * and BookmarksCountEvent; back, close and the sheet icon send DismissEvent.
     */
    private val sheetEvents = Channel<Any>(Channel.CONFLATED)
    val events: Flow<Any> = sheetEvents.receiveAsFlow()

    /** A bookmarks-screen destination for BookmarkActivity's nav host to open (nothing requests one yet). */
    val bookmarksLiveData = MutableLiveData<Int?>()

    /** The repository under the name the bookmark bindings read (a row's footer translation, the collection sheet's save). */
    @JvmField val repository: QuranReadingRepository = quranReadingRepository

    /** True while the bookmarks list on screen is empty: the bookmarks screen then shows its tab label (BookmarksBinding). */
    @JvmField val countFlow = MutableStateFlow(false)

    /** The bookmarks tab's list: every bookmarked ayat, updated as bookmarks change. */
    val bookmarks: Flow<List<QuranModel>> = quranReadingRepository.observeBookmarkModels()

    /** The bookmarks screen's selected tab (1 = collections, any other = bookmarks). */
    var selectedTab = 0

    /**
     * Takes any object; trySend on a conflated channel never fails for lack of room, so a newer
     * event simply replaces one that is still waiting.
     */
    fun sendEvent(event: Any) {
        sheetEvents.trySend(event)
    }

    fun onBackClicked() {
        sheetEvents.trySend(DismissEvent)
    }

    /**
     * Each call starts two more collectors that live as long as the ViewModel, so calling it twice
     * makes every repository update get written twice.
     */
    fun init() {
        viewModelScope.launch {
            launch {
                quranReadingRepository.observeQuranData().collect {
                    quranModels.value = it
                }
            }
            launch {
                quranReadingRepository.getBookmarksAssurattofCollection().collect { collections ->
                    bookmarkCollections.value = collections
                }
            }
        }
    }

    /**
     * Saves the links one after another in list order, then sends a single reload and a single
     * message for the whole batch.
     */
    fun addBookmarkToMutlipleCollections(list: ArrayList<BookMarkCollection>) {
        viewModelScope.launch {
            list.forEach { quranReadingRepository.saveBookmarkCollection(it) }
            notifyBookmarksChanged()
            showMessage(R.string.bookmark_added)
        }
    }

    fun addOrRemoveBookmark(ayatId: Int, bookmarkStatus: BookmarkUiModel) {
        viewModelScope.launch {
            // Three cases. A bookmarked ayat whose src is "single" is removed at once. Any other
            // bookmarked ayat sends BookmarkSelectedEvent so the user can choose collections. An
            // ayat with no bookmark sends AddBookmarkEvent.
            if (bookmarkStatus.state) {
                if (bookmarkStatus.src == "single") {
                    quranReadingRepository.removeBookmarks(listOf(ayatId))
                    showMessage(R.string.bookmark_removed)
                } else {
                    ayatBookmarkEvents.trySend(BookmarkSelectedEvent(ayatId))
                }
            } else {
                ayatBookmarkEvents.trySend(AddBookmarkEvent(ayatId))
            }
        }
    }


    fun addSingleBookmark(ayatId: Int) {
        viewModelScope.launch {
            val bookMark = BookMark(ayatId = ayatId)
            quranReadingRepository.saveBookMark(bookMark)
            notifyBookmarksChanged()
            showMessage(R.string.bookmark_added)
            // Logs the session event only after the save, the reload and the message have been
            // sent.
            TransportComponentFactory.sendSessionEvent("marked_quran_bookmark", router)
        }
    }

    /**
     * Builds a fresh list on every call, with only the first entry marked true.
     */
    fun colorOptions(): ArrayList<QuranListItem> {
        val list = ArrayList<QuranListItem>()
        list.add(QuranListItem("#2A7F3F", true))
        list.add(QuranListItem("#006BCD", false))
        list.add(QuranListItem("#DB6B49", false))
        list.add(QuranListItem("#A259FF", false))
        list.add(QuranListItem("#FFBA41", false))
        list.add(QuranListItem("#E08B65", false))
        return list
    }

    fun createCollection(ayatId: Int) {
        val collectionName = newCollectionName.value
        // An empty name or an ayatId of 0 returns before anything is written, and no message is
        // shown.
        if (collectionName.isEmpty() || ayatId == 0) {
            return
        }
        viewModelScope.launch {
            val collection = Collection(name = collectionName, color = selectedColor)
            when (val result = quranReadingRepository.insertCollection(collection)) {
                // Loading does nothing, so no message, reload or field reset follows.
                Result2.Loading -> {

                }

                is Result2.Success -> {
                    // The insert result is taken as the new collection's id; the ayat is linked to
                    // it before the reload, and the name field is cleared last.
                    val collectionId = result.data.toInt()
                    quranReadingRepository.saveBookmarkCollection(
                        BookMarkCollection(ayatId = ayatId, collectionId = collectionId)
                    )
                    notifyBookmarksChanged()
                    showMessage(R.string.bookmark_added)
                    newCollectionName.value = ""
                }

                is Result2.Error -> {
                    // Shows the exception text directly, not a string resource.
                    toastMessage.value = OneTimeValue(result.exception.localizedMessage ?: "")
                }

            }
        }
    }

    /**
     * A cold flow: each collector re-reads bookmarkCollectionsState and emits again whenever it
     * changes. An id with no matching collection gives an empty ayat list. Each list of ids is
     * turned into models with the currently selected translation and type, and those models are
     * pushed back through setQuranModels.
     */
    fun getBookmarksOfCollection(collectionId: Int): Flow<List<QuranModel>> {
        return flow {
            bookmarkCollectionsState.collect { list ->
                val bookmarks = list
                    .firstOrNull { it.collection.id == collectionId }
                    ?.bookmarks
                    ?.map { it.ayatId }
                    .orEmpty()
                emit(bookmarks)
            }
        }
            .map { ayatIds ->
                quranReadingRepository.updateTranslations(
                    list = ayatIds, translation = quranReadingRepository.getSelectedTranslation(),
                    type = quranReadingRepository.getTranslationType()
                )
            }
            .onEach { quranReadingRepository.setQuranModels(it.toMutableList()) }
    }

    fun getCollectionsByAyatId(
        source: Flow<List<BookmarksAsCollection>>,
        ayatId: Int
    ): Flow<List<Collection>> {
        // Changes isSelected in place on the Collection objects coming from source. For example,
        // with collection A holding ayat 5 and collection B not holding it, ayatId 5 gives
        // A.isSelected = true and B.isSelected = false.
        return flow {
            source.collect { bookmarksAsCollections ->
                val collections = bookmarksAsCollections.asFlow()
                    .onEach { bookmarksAsCollection ->
                        bookmarksAsCollection.collection.isSelected =
                            bookmarksAsCollection.bookmarks.any { it.ayatId == ayatId }
                    }
                    .map { it.collection }
                    .toList()
                emit(collections)
            }
        }
    }

    fun notifyBookmarksChanged() {
        bookmarkEvents.trySend(ReloadBookmarks)
    }

    fun showMessage(@StringRes messageRes: Int) {
        ayatBookmarkEvents.trySend(MessageEvent(messageRes))
    }

    fun updateBookmark(ayatId: Int, list: ArrayList<Collection>) {
        viewModelScope.launch {
            // Splits the list by isSelected. For example, [A selected, B not] saves the link
            // (ayatId, A.id) and removes the ayat from [B.id] in one call, followed by one reload
            // and one message.
            val selectedCollections = list.filter { it.isSelected }
            val unSelectedCollections = list.filter { !it.isSelected }
            val bookMarkCollections = selectedCollections.map { collection ->
                BookMarkCollection(ayatId = ayatId, collectionId = collection.id)
            }
            bookMarkCollections.forEach { quranReadingRepository.saveBookmarkCollection(it) }
            val removalList = unSelectedCollections.map { it.id }
            quranReadingRepository.removeBookmarkFromMultipleCollections(ayatId, removalList)
            notifyBookmarksChanged()
            showMessage(R.string.bookmark_removed)
        }
    }
}
