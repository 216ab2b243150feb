/*
 * Umrah winners screen: draws UmrahWinnersContent inside AuthScaffold in a ComposeView and, once
 * the view exists, forwards each value from the referral view model's events to ActionDispatcher.
 */
package com.quatalin.referralLink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.player.AudioFragment
import app.lanrolix.ReferralViewModel
import app.actions.ActionDispatcher
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold
import org.koin.androidx.viewmodel.ext.android.viewModel

class UmrahWinnersFragment :AudioFragment(){
    /**
     * Public JVM field holding the lazy Koin delegate; the private viewModel property below reads
     * through it, so both give the same instance, created on first access.
     */
    @JvmField val viewModelDelegate: Lazy<ReferralViewModel> = viewModel()
    private val viewModel by viewModelDelegate
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Add compose content to the fragment
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached, matching the fragment's view lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AuthScaffold(settingsViewModel, false){
                    UmrahWinnersContent(this@UmrahWinnersFragment).invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner,::handleEvents)
    }

    /** The view model's one-time ReferralEvent: DismissEvent pops back, WatchVideoClick opens the video. */
    private fun handleEvents(event: Any?) {
        ActionDispatcher(this, 3).invoke(event)
    }
}
