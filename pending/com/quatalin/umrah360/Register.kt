package com.quatalin.umrah360

import am.JoinSuccess
import com.google.firebase.Timestamp
import com.quatalin.core.models.UmrahUser
import rl.AnalyticsEvent
import rl.Event
import rl.Resource
import java.util.Date

/**
 * Name joins first and last name without a space, e.g. "Ab" and "Cd" give "AbCd"; joinDate uses
 * the device clock.
 */
suspend fun UmrahViewModel.register() {
    userService.currentUserId?.let { userId ->
        UmrahUser(
            joinDate = Timestamp(Date()),
            name = firstName.value + lastName.value,
            userId = userId,
        ).also { user ->
            repository.joinUmrah(userId, user).also { result ->
                when (result) {
                    // Loading records nothing; only Success and Error are tracked.
                    Resource.Loading -> {}
                    is Resource.Success -> {
                        analytics.track(AnalyticsEvent("join_umrah", mutableMapOf("action" to "joined")))
                        event.value = Event(JoinSuccess)
                    }

                    is Resource.Error -> {
                        analytics.track(AnalyticsEvent("join_umrah", mutableMapOf("action" to "not_joined")))
                        notJoined.value = true
                    }
                }
            }
        }
    } ?: return // no signed-in user: the loading state is left as it is
    // Runs after any join result, success or error.
    isLoading.value = false
}
