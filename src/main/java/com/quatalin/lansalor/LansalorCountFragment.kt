/*
 * Shows the counting screen in Compose, sharing the activity-scoped LansalorViewModel with
 * LansalorViewFragment. On each pause it records the selected item's id as the last-prayed zikr,
 * stores the live counts through updateLansalorBody and refreshes the widget. On each view
 * creation it resets isCountCompleted and subscribes to the view model's events.
 */
package com.quatalin.lansalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import app.data.PreferencesManager
import app.player.AudioFragment
import app.lansalor.ui.LansalorEventObserver2
import app.lansalor.ui.LansalorViewModel
import com.quatalin.Islam360
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold
import com.quatalin.widget.LastPrayedLansalorWidgetUpdater
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LansalorCountFragment : AudioFragment() {

    /**
     * Scoped to the activity, so the selected item and counts are shared with LansalorViewFragment
     * across navigation.
     */
    val viewModel: LansalorViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        return ComposeView(context = requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AuthScaffold(settingsViewModel, false) {
                    LansalorCountView(viewModel)
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // With no item selected nothing is stored, but the widget is still refreshed below.
        viewModel.selectedItem?.let { lansalorModel ->
            // The zikr counted last: the zikr widget shows it (the repository forgets it on a delete).
            PreferencesManager().putInt(lansalorModel.id, "last_prayed_lansalor")
            // Copies the selected item with the counts from the view model's flows, so the stored
            // record gets the live counts rather than the ones it was opened with.
            val tempLansalorModel = lansalorModel.copy(
                lansalorCount = viewModel.lansalorCountFlow.value,
                zikrCount = viewModel.zikrCountFlow.value
            )

            tempLansalorModel?.let {
                // viewModelScope outlives the paused fragment, so the save is not cancelled when
                // the view goes away.
                viewModel.viewModelScope.launch {
                    viewModel.updateLansalorBody(it)
                }
            }
        }

        Islam360.appContext?.let { context ->
            LastPrayedLansalorWidgetUpdater.updateWidget(context)
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared on every view creation, because the activity-scoped view model keeps this flag
        // between visits.
        viewModel.isCountCompleted = false

        viewModel.eventLiveData.observe(viewLifecycleOwner, LansalorEventObserver2(this))
    }

}
