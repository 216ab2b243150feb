/*
 * Holds the bookmark screen's state, which the top-level load and delete functions share: the
 * injected repository, the bookmark lists, the selected position, an adapter given this view
 * model, and one-shot events.
 */
package com.quatalin.alriro

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quatalin.BaseViewModel
import com.quatalin.core.common.enums.AlriroEvents
import com.quatalin.core.models.AlriroWithTranslation
import org.koin.core.component.inject
import qm.AlriroBookmarkAdapter
import app.data.OneTimeValue as Event
import xl.SaveCategoryListener

class AlriroBookmarkViewModel(application: Application) :
    BaseViewModel(application) {

    val repository by inject<SaveCategoryListener>()
    var loadedBookmarks: List<AlriroWithTranslation>? = null
    /**
     * Set to the same list as loadedBookmarks once loading completes.
     */
    var bookmarks: List<AlriroWithTranslation>? = null

    var selectedPosition = 0

    var adapter: AlriroBookmarkAdapter = AlriroBookmarkAdapter(this)
    var events = MutableLiveData<Event<AlriroEvents>>()
}
