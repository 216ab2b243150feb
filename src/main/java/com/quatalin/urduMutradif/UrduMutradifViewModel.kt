/*
 * Holds the state for screens that list letters, words matching a typed query and the entries for
 * a chosen word id, all exposed as LiveData. The word id and the query each feed a switchMap that
 * swaps to the repository's LiveData for the current key. getAlphabets fills the letter list in a
 * coroutine and raises the loading flag around that call. The word id is kept in SavedStateHandle,
 * so it survives process recreation.
 */
package com.quatalin.urduMutradif

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.repository.UrduMutradifRepository
import com.quatalin.core.models.UrduMutradif
import com.quatalin.core.models.UrduMutradifAlphabetModel

class UrduMutradifViewModel(
    @JvmField val repository: UrduMutradifRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    // live data
    private val urduMutradifListData = MutableLiveData<List<String>>()
    val urduMutradifList: LiveData<List<String>> = urduMutradifListData

    private val loading = MutableLiveData(false)
    @JvmField val isLoading: LiveData<Boolean> = loading

    //mutable

    /**
     * The screen's toolbar title; each fragment sets its own and the activity shows it.
     */
    val title = MutableLiveData<String>()

    val alphabetQuery = MutableLiveData<String>()
    val wordQuery = MutableLiveData<String>()


    /**
     * This LiveData is backed by the "wordId" key, so after recreation the last id is restored and
     * the query reruns without another setWordId.
     */
    private val wordIdLive = savedStateHandle.getLiveData<Int>("wordId")

    /**
     * Nothing is emitted until an id exists; each new id drops the previous repository LiveData
     * and observes the new one.
     */
    val mutradifListByWordId: LiveData<List<UrduMutradif>> = wordIdLive.switchMap {
        repository.getUrduMutradifLiveData(it)
    }


    /**
     * This stays empty until wordQuery gets a value, and it re-queries on every change.
     */
    val wordsByQuery: LiveData<List<UrduMutradifAlphabetModel>> = wordQuery.switchMap {
        repository.getUrduAlphabetLiveData(it)
    }

    /**
     * get the alphabets
     */
    fun getAlphabets() {
        viewModelScope.launch {
            loading.value = true
            // viewModelScope runs on the main thread, so values are set directly around the
            // suspending fetch.
            urduMutradifListData.value = repository.getUrduLetters()
            loading.value = false
        }
    }

    fun setWordId(wordId: Int) {
        wordIdLive.value = wordId
        savedStateHandle["wordId"] = wordId
    }

    /** The page the mutradif screen's pager shows; selectAlphabet moves it to an alphabet's index. */
    private val selectedPageData = MutableLiveData<Int>()
    val selectedPage: LiveData<Int> = selectedPageData

    /**
     * The index is stored exactly as given, with no check against the number of alphabets.
     */
    fun selectAlphabet(index: Int) {
        selectedPageData.value = index
    }
}
