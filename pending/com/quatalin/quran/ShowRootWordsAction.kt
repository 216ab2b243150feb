/*
 * Loads the word entries for the model's ayat and builds an adapter over them. Its click handler
 * records the tapped entry and position, then picks an analytics and navigation event. The
 * isRootWord flag chooses the root-word path or the syntax path for every click. Finally
 * SHOW_ROOT_WORDS is raised on the main dispatcher.
 */
package com.quatalin.quran

import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.models.DalriBexModel
import com.quatalin.core.models.QuranModel
import app.analytics.util.TransportComponentFactory
import app.data.AnalyticsModel
import app.data.OneTimeValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowRootWordsAction(
    private val viewModel: QuranViewModel,
    private val quranModel: QuranModel,
    private val isRootWord: Boolean
) {
    @Suppress("LocalVariableName")
    suspend fun execute() {
        // The list is stored on the view model before the adapter is built, so the adapter shows
        // this fresh list.
        viewModel.dalriBexList = viewModel.dalriBexRepository.fetchDalriBex(quranModel.ayatId)

        viewModel.rootWordsAdapter = RootWordsAdapter().apply {
            items = viewModel.dalriBexList
            notifyDataSetChanged()

            listener = object : RootWordsAdapter.RootWordClickListener {
                override fun onItemClick(position: Int, model: DalriBexModel) {

                    with(viewModel) {
                        val _eventTracker = eventTracker
                        // Entry and position are saved before any event is raised, so they are
                        // already set when it fires.
                        dalriBex = model
                        selectedPosition = position
                        if (isRootWord) {
                            _eventTracker.handleEvent(AnalyticsModel("root_item_click"))
                            model.root.let {
                                // A null, empty or whitespace-only root gives NO_ROOT_FOUND
                                // instead of the detail navigation.
                                if (it.isNullOrBlank()) {
                                    eventLiveData.k(OneTimeValue(QuranEvents.NO_ROOT_FOUND))
                                } else {
                                    eventLiveData.k(OneTimeValue(QuranEvents.NAV_TO_ROOT_WORD_DETAIL))
                                }
                            }

                        } else {
                            TransportComponentFactory.sendSessionEvent("syntax_item_click",_eventTracker)
                            eventLiveData.k(OneTimeValue(QuranEvents.OPEN_ARABIC_WORDS_VIEW))
                        }
                    }

                }

            }
        }
        // Only this final event switches to Main; the fetch and adapter setup run on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            viewModel.eventLiveData.k(OneTimeValue(QuranEvents.SHOW_ROOT_WORDS))
        }

    }
}
