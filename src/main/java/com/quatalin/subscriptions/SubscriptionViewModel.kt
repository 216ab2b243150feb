/*
 * Holds the subscription screen's state as a StateFlow of SubscriptionUiState and sends one-shot
 * screen events through LiveData wrapped in OneTimeValue. On creation it starts two collectors on
 * the subscription repository. One copies purchase lists into state, and the other turns
 * purchase-state changes into loading flags, messages, analytics and events. It also asks the
 * router to navigate to the subscription activity. queryProductDetails(), reAuthenticate() and
 * restore() each launch in viewModelScope, so their work is cancelled when the view model is
 * cleared.
 */
package com.quatalin.subscriptions

import app.analytics2.ContentRouter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quatalin.core.common.Result2
import com.quatalin.core.models.ErrorInPurchase
import com.quatalin.core.models.NotPurchased
import com.quatalin.core.models.PurchaseState
import com.quatalin.core.models.Purchased
import com.quatalin.core.models.Purchasing
import com.quatalin.core.models.RePurchase
import com.quatalin.core.models.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data.AnalyticsModel
import app.data.OneTimeValue
import app.repository.AuthRepository
import app.repository.SubscriptionRepository
import app.repository.UserRepository
import settings.AppSettingsRepository
import helpers.trackEvent as trackSessionEvent
import app.dashboard.ui.ProductDetailsState
import app.dashboard.ui.ReAuthenticateEvent
import app.dashboard.ui.SubscriptionIdleState.instance as SubscriptionIdleState
import app.dashboard.ui.SubscriptionUiState

class SubscriptionViewModel(
  val router: ContentRouter,
  val subscriptionRepository: SubscriptionRepository,
  val authRepository: AuthRepository,
  val userRepository: UserRepository,
  val appSettings: AppSettingsRepository,
) : ViewModel() {

  /**
   * Public because SubscriptionActionHandler updates it directly; uiState is the read-only view of
   * the same flow.
   */
  val mutableState = MutableStateFlow(SubscriptionUiState())
  val uiState = mutableState.asStateFlow()

  /**
   * Written here and by SubscriptionActionHandler; events is the read-only LiveData view of it.
   */
  val liveEvents = MutableLiveData<OneTimeValue<ProductDetailsState>>()
  val events: LiveData<OneTimeValue<ProductDetailsState>> = liveEvents

  init {
    viewModelScope.launch {
      // Each emitted purchase list replaces purchases and clears loading.
      subscriptionRepository.observePurchases().collect { purchases ->
        mutableState.update { currentState ->
          currentState.copy(loading = false, purchases = purchases)
        }
      }
    }

    viewModelScope.launch {
      subscriptionRepository.observePurchaseState().collect { state: PurchaseState ->
        when (state) {
          // NotPurchased leaves state and events unchanged.
          NotPurchased -> {
          }

          is Purchased -> {
            mutableState.update { currentState -> currentState.copy(loading = false) }
            // The same idle event restore() posts for a valid, unexpired purchase.
            liveEvents.value = OneTimeValue(SubscriptionIdleState)
          }

          Purchasing -> {
            mutableState.update { currentState -> currentState.copy(loading = true) }
          }

          is RePurchase -> {
            trackSessionEvent(
              eventName = "reAuthenticate_for_purchase",
              params = emptyMap(), analytics = router,
            )
            mutableState.update { currentState -> currentState.copy(loading = false) }
            // Carries the user id and purchase from RePurchase, matching the last two parameters
            // of reAuthenticate().
            liveEvents.value = OneTimeValue(ReAuthenticateEvent(state.userId, state.purchase))
          }

          is ErrorInPurchase -> {
            // Only the first error message is logged, and it is null when the list is empty; the
            // full list goes into state below.
            router.handleEvent(
              AnalyticsModel(
                linkedMapOf(
                  "result" to "failed",
                  "error_message" to state.message.firstOrNull(),
                  "variant" to appSettings.getSubscriptionScreen(),
                ),
                "in_app_purchased",
              ),
            )
            mutableState.update { currentState ->
              currentState.copy(loading = false, message = state.message)
            }
          }
        }
      }
    }
    // Runs after both collectors are launched, passing the subscription screen variant from
    // settings.
    router.navigate(SubscriptionActivity::class.java, appSettings.getSubscriptionScreen())
  }

  fun queryProductDetails() {
    viewModelScope.launch {
      subscriptionRepository.queryProducts()
    }
  }

  fun reAuthenticate(email: String, userId: String, purchase: User.Purchase) {
    viewModelScope.launch {
      // Only a successful sign-in updates the purchase; any other result is dropped with no
      // message or state change.
      when (authRepository.signInWithEmail(email)) {
        is Result2.Success<*> -> {
          subscriptionRepository.updatePurchase(userId, purchase)
          // Toggles rather than sets the flag: loading true becomes false, and false becomes true.
          mutableState.update { currentState -> currentState.copy(loading = !currentState.loading) }
        }
        else -> Unit
      }
    }
  }

  fun restore() {
    viewModelScope.launch {
      router.handleEvent(
        AnalyticsModel(
          linkedMapOf("source" to "subscription"),
          "click_restore_purchase",
        ),
      )

      // Clearing finishes before the restore flow is collected, since both run in order inside
      // this coroutine.
      subscriptionRepository.clearPurchases()

      subscriptionRepository.getRestorePurchaseFlow().collect { result ->
        when (result) {
          is Result2.Error ->
            mutableState.update { currentState ->
              currentState.copy(
                loading = false,
                message = listOf("Unable to restore purchase"),
              )
            }

          is Result2.Loading ->
            mutableState.update { currentState ->
              currentState.copy(loading = true, message = emptyList())
            }

          is Result2.Success -> {
            val purchase = result.data
            // Example: a Success with a purchase whose isExpired() is true ends loading with the
            // expired message. Only a non-null, unexpired purchase posts SubscriptionIdleState,
            // and that branch leaves loading unchanged.
            if (purchase == null) {
              mutableState.update { currentState ->
                currentState.copy(
                  loading = false,
                  message = listOf("You don't have any subscription"),
                )
              }
            } else if (purchase.isExpired()) {
              mutableState.update { currentState ->
                currentState.copy(
                  loading = false,
                  message = listOf("Your subscription has been expired"),
                )
              }
            } else {
              liveEvents.value = OneTimeValue(SubscriptionIdleState)
            }
          }
        }
      }
    }
  }

  lateinit var lastMessage: String

  // The plan the user picked on the screen (MultiSourceCallback kind 1 sets it); the subscribe
  // button buys it (PurchaseClickAction).
  @JvmField var selectedSku: String? = null
}
