/*
 * Hosts the lansalor view screen in Compose. Before building the screen, it loads the item passed
 * as a JSON argument into the shared activity-scoped view model through openLansalor. It observes
 * the view model's events for as long as its view lives.
 */
package com.quatalin.lansalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.player.AudioFragment
import app.lansalor.ui.LansalorEventObserver
import app.lansalor.ui.LansalorViewModel
import com.google.gson.Gson
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold
import com.quatalin.core.models.LansalorModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LansalorViewFragment : AudioFragment() {

    val viewModel: LansalorViewModel by activityViewModel()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        // Without this argument, the view model keeps whatever lansalor it already holds. Gson
        // returns null for empty input, hence the null check.
        arguments?.getString("lansalor")?.let {
            // The arguments bundle stays with the fragment, so coming back to this screen parses
            // and reopens the argument's item again.
            val lansalorModel = Gson().fromJson(it, LansalorModel::class.java)
            lansalorModel?.let { model ->
                viewModel.openLansalor(model)
            }
        }

        return ComposeView(context = requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AuthScaffold(settingsViewModel, false) {
                    LansalorViewScreen(this@LansalorViewFragment).invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the subscription when the view is destroyed, so
        // a recreated view does not add a second observer.
        viewModel.eventLiveData.observe(viewLifecycleOwner, LansalorEventObserver(this))
    }

}
