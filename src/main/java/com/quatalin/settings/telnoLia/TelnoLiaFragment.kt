/*
 * Hosts the screen as Compose content and, once the view exists, connects the view model's two
 * LiveData streams to handlers. Events go to TelnoLiaEventsHandler, and messages go to
 * TelnoLiaResultHandler, which starts the download removal.
 */
package com.quatalin.settings.telnoLia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.ads.ThemeResolver
import app.telnolia.callbacks.TelnoLiaEventsHandler
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TelnoLiaFragment : Fragment() {
    private val lazyAuthService: ThemeResolver by inject()

    /**
     * Public field so the lazy holder itself can be reached; viewModel below reads through it,
     * resolving the Koin view model on first access.
     */
    @JvmField val viewModelLazy = viewModel<TelnoLiaViewModel>()
    val viewModel: TelnoLiaViewModel by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The whole screen is Compose content; AuthScaffold gets lazyAuthService and false, and
        // wraps TelnoLiaContent.
        return ComposeView(requireContext()).apply {
            setContent {
                AuthScaffold(
                    lazyAuthService,
                    false,
                ) {
                    TelnoLiaContent(this@TelnoLiaFragment)(currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes both observers when the view is destroyed, so
        // a recreated view registers fresh ones without duplicates.
        viewModel.events.observe(viewLifecycleOwner, CallbackObserver(TelnoLiaEventsHandler(this)))
        viewModel.messages.observe(viewLifecycleOwner, CallbackObserver(TelnoLiaResultHandler(this)))
    }
}
