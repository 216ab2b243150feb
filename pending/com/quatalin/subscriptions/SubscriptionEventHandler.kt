/*
 * Routes subscription events to the view model: restore runs only when a token is stored, URL
 * requests become OpenUrl events, and errors end the loading state.
 */
package com.quatalin.subscriptions

import action.ErrorEvent
import action.OpenUrlEvent
import action.RestoreEvent
import action.SubscriptionEvent
import common.Event
import kotlinx.coroutines.flow.update
import model.AuthRequired
import model.OpenUrl

internal class SubscriptionEventHandler(
    val subscriptionViewModel: SubscriptionViewModel,
) : Function1<SubscriptionEvent, Unit> {
    override fun invoke(it: SubscriptionEvent) {
        with(subscriptionViewModel) {
            when (it) {
                RestoreEvent -> {
                    // Without a token the restore cannot run, so the screen is sent an
                    // AuthRequired event instead.
                    if (preferences.token() != null) {
                        restore()
                    } else {
                        events.value = Event(AuthRequired)
                    }
                }
                is OpenUrlEvent -> {
                    events.value =
                        Event(
                            OpenUrl(it.url),
                        )
                }
                is ErrorEvent -> {
                    // An error stops the loading indicator and empties the message list in one
                    // atomic update of the state flow.
                    uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            message = emptyList(),
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}
