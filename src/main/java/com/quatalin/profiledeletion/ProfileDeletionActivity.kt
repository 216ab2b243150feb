/*
 * Hosts the profile-deletion screen. It resolves a ProfileDeletionViewModel from Koin on first
 * use, draws ProfileDeletionContent inside AuthScaffold, and sends the view model's events
 * LiveData to ProfileDeletionActionHandler. Back presses read screenState to decide whether to
 * step back a screen or close.
 */
package com.quatalin.profiledeletion

import android.os.Bundle
import app.dashboard.lambdas.ProfileDeletionActionHandler
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold
import androidx.activity.compose.setContent
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.update
import app.player.AudioPlayerActivity
import androidx.compose.runtime.currentComposer
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ProfileDeletionActivity : AudioPlayerActivity() {

    /**
     * The view model is tied to this activity's viewModelStore. NONE skips locking, so this
     * property must only be read on the main thread.
     */
    val viewModelLazy by lazy(LazyThreadSafetyMode.NONE) {
        val viewModel = resolveViewModel(
            ProfileDeletionViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
        viewModel
    }

    override fun onBackPressed() {
        if (viewModelLazy.screenState.value is ProfileDeletionUiState.LoadingState) return
        // From clearDataScreen, back edits uiState to go to warningScreen. The init collector in
        // the view model then refreshes screenState. Any other screen closes the activity.
        if (viewModelLazy.screenState.value.screen == "clearDataScreen") {
            viewModelLazy.uiState.update { it.copy(screen = "warningScreen") }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(
            content = {
                AuthScaffold(
                    themeHelper, false, content = { ProfileDeletionContent(this).invoke(currentComposer, 0) }
                )
            })
        // Passing this as the lifecycle owner means events reach the handler only while the
        // activity is active.
        viewModelLazy.events.observe(this, ProfileDeletionActionHandler(this, 0) as (ProfileDeletionEvent) -> Unit)
    }
}
