/*
 * Point-center screen: logs a view event when created, shows IslamPointCenterContent inside
 * AuthScaffold, and each time its view is created requests a referral link for the local user id
 * and the earned points, forwards view-model events to ListFragmentCallback, and may open the
 * congratulations dialog.
 */
package com.quatalin.referralLink

import com.quatalin.R
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.data.AnalyticsModel
import app.player.AudioFragment
import app.alriro.callbacks.ListFragmentCallback
import app.lanrolix.ReferralViewModel
import app.lanrolix.generateReferralLink
import app.lanrolix.getEarnedPoints
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class IslamPointCenterFragment : AudioFragment() {

    val viewModel: ReferralViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged in onCreate rather than onViewCreated, so it fires once per fragment creation and
        // not again when the view is recreated from the back stack.
        viewModel.shareService.handleEvent(AnalyticsModel("view_point_center"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Add compose content to the fragment
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                AuthScaffold(settingsViewModel, false){
                    IslamPointCenterContent(this@IslamPointCenterFragment).invoke(currentComposer, 0)
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.eventTracker.getLocalUserId().let {
            viewModel.viewModelScope.launch {
                viewModel.generateReferralLink(it)
            }
        }

        viewModel.viewModelScope.launch {
            viewModel.getEarnedPoints()
        }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and added again with each new view.
        viewModel.events.observe(viewLifecycleOwner, ListFragmentCallback(this, 4)::invoke)

        // Read from the hosting activity's intent rather than fragment arguments, so it still
        // holds on every later view creation while that intent is unchanged.
        val showCongratulationsDialog = requireActivity().intent.getBooleanExtra("showCongratulationsDialog", false)

        if (showCongratulationsDialog ){
            val handler  = Handler()
            handler.postDelayed({
                findNavController().navigate(R.id.pointsCongratulationsDialogFragment)
            },1500L)
        }

    }

}
