/*
 * Hosts the trial screen in Compose, logs which screen opened it, and forwards the view model's
 * events to a handler bound to this activity. The view model comes from a single Koin lazy, which
 * is read both through the public field and through the private delegate.
 */
package com.quatalin.freeTrial

import android.app.AlertDialog
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.handlers.TrialScreenKt
import androidx.lifecycle.Observer
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold
import app.data.AnalyticsModel
import app.handlers.TrialViewModel as FreeTrialViewModel
import app.handlers.ScreenEventHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.AudioPlayerActivity

class FreeTrialActivity : AudioPlayerActivity() {
    /**
     * Public so other classes can reach this same lazy; the private property below delegates to
     * it, so both resolve one instance.
     */
    @JvmField val viewModelLazy: Lazy<FreeTrialViewModel> = viewModel()
    private val viewModel: FreeTrialViewModel by viewModelLazy
    @JvmField var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AuthScaffold(
                appTheme = themeHelper,
                isDarkTheme = false
            ) {
                // The trial screen builds its own ConsumeTrialAction for the claim button.
                TrialScreenKt.TrialScreen(viewModel, currentComposer, 0)
            }

        }

        // A missing "source" extra yields null, which is then logged as a null map value.
        val openedScreen = intent.getStringExtra("source")
        viewModel.analytics.handleEvent(
            AnalyticsModel(
                mapOf(
                    "source" to openedScreen
                ),
                "trial_screen_appeared"
            )
        )

        // Observed with this activity as lifecycle owner, so events arrive only while it is
        // started and observation ends on destroy.
        viewModel.events.observe(this, Observer(ScreenEventHandler(this, 0)::invoke))
    }

    companion object {
        /** Read by the screen's decompiled event handler on entry; it only loads this class. */
        const val stability = 0
    }
}
