/*
 * Renders the login UI with Compose inside a fragment, wrapped in AuthScaffold with the injected
 * theme resolver and the light theme. The view model is scoped to the host activity, so the
 * screen's actions reach the same instance whose events that activity observes.
 */
package com.quatalin.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.ads.ThemeResolver
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AuthenticationFragment : Fragment() {

    private val authRepository: ThemeResolver by inject()

    private val viewModel by activityViewModel<AuthenticationViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            AuthScaffold(
                authRepository,
                isDarkTheme = false,
                content = {
                    AuthenticationScreen(viewModel)
                },
            )
        }
    }
}
