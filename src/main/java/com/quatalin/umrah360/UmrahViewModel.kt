/*
 * Holds the state of the Umrah campaign screens: Compose states for the registration form,
 * StateFlows for loading, streaks, totals and products, and one LiveData of one-time events. Each
 * public action launches a coroutine in viewModelScope that calls the campaign repository or the
 * user service and writes the result into these holders. A redeem lowers totalStreaks, emits the
 * new total on StreakTracker.updates, and observeStreaks() copies it into streakState. claim()
 * does nothing until selectedProduct is set and a user token exists.
 */
package com.quatalin.umrah360

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.ContentRouter
import app.data.AnalyticsModel as AnalyticsEvent
import app.data.OneTimeValue as Event
import app.repository.UmrahRepository
import app.repository.UserRepository
import com.google.firebase.Timestamp
import com.quatalin.R
import com.quatalin.core.common.Result2 as Resource
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.InAppProduct
import com.quatalin.core.models.TutorialModel
import com.quatalin.core.models.UmrahUser
import com.togitech.ccp.data.CountryData
import com.togitech.ccp.data.countryList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.OpenScreen
import ui.RedeemSuccess
import ui.ShowRedeemSheet
import uievents.CloseEvent
import uievents.JoinSuccess
import java.util.Date

/** Where the campaign's screens lead: its terms, its tutorial video, the campaign video. */
sealed class Routes {
    object TermsAndConditions : Routes()
    object Tutorial : Routes()
    /**
     * url is whatever videoUrl held when the route was built, so it can be null.
     */
    class Video(val url: String?) : Routes()
}

/** The status screen's streaks: the count, and the end of the current streak (0: none). */
data class StreakState(val streakCount: Int = 0, val endDate: Long = 0) {
    /**
     * Points are the streak count itself, one point per streak.
     */
    val points: Int get() = streakCount

    /** Milliseconds left until endDate, or null when no streak is running. */
    val endingIn: Long? get() = (endDate - System.currentTimeMillis()).takeIf { endDate > 0 && it > 0 }
}

/** Streak totals after a redeem, for the status screen beneath the claim screen. */
object StreakTracker {
    /**
     * There is no replay, so a total emitted while nothing collects is lost. The one-slot buffer
     * lets an emit finish without waiting for a slow collector.
     */
    val updates = MutableSharedFlow<Int>(extraBufferCapacity = 1)
}

/**
 * The Umrah campaign's screens: the registration form, the status with its streaks, the streak claim and the
 * tutorial. Joining and redeeming go through the campaign repository, the user through the user service.
 */
class UmrahViewModel(
    val repository: UmrahRepository,
    val userService: UserRepository,
    val analytics: ContentRouter,
) : ViewModel() {
    val isLoading = MutableStateFlow(false)
    /**
     * The same flow as isLoading under a second name. The aliases below do the same.
     */
    val loading get() = isLoading

    /** One stream of one-time events for every screen; each screen handles the ones it knows. */
    val events = MutableLiveData<Event<Any>>()
    val event get() = events
    /**
     * Both aliases return events itself, so every screen shares one stream.
     */
    val actionEvent get() = events

    val userName = mutableStateOf("")
    val name get() = userName
    val nameError = mutableStateOf(false)
    val phoneNumber = mutableStateOf("")
    val phone get() = phoneNumber
    val phoneTouched = mutableStateOf(false)
    val phoneError = mutableStateOf(false)
    /**
     * A lowercase country code that countryCodeValue looks up with single. It must match exactly
     * one entry of countryList, or single throws. The dialling code is recomputed whenever this
     * changes.
     */
    val countryCode = mutableStateOf("pk")
    val countryName = mutableStateOf("")
    /** The dialling code of the picked country ("+92"). */
    val countryCodeValue = derivedStateOf { countryList().single { it.code == countryCode.value }.phoneCode }
    val termsAccepted = mutableStateOf(false)
    val showError = mutableStateOf(false)
    /**
     * A string resource id, not the message text.
     */
    val errorMessage = mutableStateOf(R.string.error_message)
    /**
     * Set to true when joinUmrah returns an error.
     */
    val notJoined = mutableStateOf(false)

    val streakState = MutableStateFlow(StreakState())
    val streaks get() = streakState
    val totalStreaks = MutableStateFlow(0)
    val streakPoints get() = totalStreaks
    val streakTracker = StreakTracker
    /**
     * Makes observeStreaks() start only one collecting job per view model.
     */
    private var streakJob: Job? = null

    val consumableProducts = MutableStateFlow<List<InAppProduct>>(emptyList())
    val products get() = consumableProducts
    var selectedProduct: InAppProduct? = null

    var videoUrl: String? = null
    val videoRoute get() = Routes.Video(videoUrl)

    /**
     * Three tutorial pages, each pairing an empty first field with its text resource.
     */
    val tutorials = listOf(
        TutorialModel("", R.string.umrah_tutorial_join),
        TutorialModel("", R.string.umrah_tutorial_streaks),
        TutorialModel("", R.string.umrah_tutorial_redeem),
    )

    fun close() {
        // LiveData.value must be set on the main thread; viewModelScope's coroutines run there
        // too.
        events.value = Event(CloseEvent)
    }

    fun navigate(route: Routes) {
        events.value = Event(OpenScreen(route))
    }

    /**
     * A new handler is built around this view model on each call and invoked at once. The same
     * goes for onPhoneChanged and redeem.
     */
    fun onCountryPicked(country: CountryData) = RegistrationFormCountryHandler(this)(country)

    fun onPhoneChanged(number: String) = RegistrationFormPhoneHandler(this)(number)

    fun getUserInfo() {
        viewModelScope.launch { loadUserInfo() }
    }

    fun register() {
        viewModelScope.launch { join() }
    }

    fun fetchVideoUrl() {
        viewModelScope.launch { loadVideoUrl() }
    }

    /** Selects a product and asks for the redeem sheet. */
    fun redeem(product: InAppProduct) = StreakClaimScreenSelectHandler(this)(product)

    /** Redeems the selected product with the signed-in user's streaks. */
    fun claim() {
        val product = selectedProduct ?: return
        val userId = userService.getUserToken() ?: return
        // The product's streak price is passed as the points to deduct.
        viewModelScope.launch { redeemStreak(userId, product.id, product.streaks) }
    }

    fun setStreakPoints(points: Int) {
        totalStreaks.value = points
        // Keeps streakState's count equal to the new total.
        observeStreaks(points)
    }

    /** The signed-in user's streaks, kept up to date by the claim screen's redeems. */
    fun observeStreaks() {
        if (streakJob != null) return
        streakJob = viewModelScope.launch {
            // Without a token the job ends here without collecting.
            val userId = userService.getUserToken() ?: return@launch
            (repository.getUmrahUser(userId) as? Resource.Success)?.data?.totalStreaks?.let { observeStreaks(it) }
            // Seeds the count from the stored user first, then follows every later redeem. collect
            // does not return, so the job lasts as long as viewModelScope.
            streakTracker.updates.collect { observeStreaks(it) }
        }
    }

    fun getTotalStreaks() {
        val userId = userService.getUserToken() ?: return
        // Only a Success result changes totalStreaks.
        viewModelScope.launch { handleTotalStreaks(repository.getUmrahUser(userId)) }
    }

    fun getConsumableProducts() {
        viewModelScope.launch { loadConsumableProducts() }
    }

    private suspend fun loadVideoUrl() {
        videoUrl = repository.fetchVideo().url
    }

    private suspend fun loadConsumableProducts() {
        // Runs until the service's flow completes, updating loading for each state it emits.
        userService.getInAppProducts().collect { result ->
            when (result) {
                Resource.Loading -> {
                    isLoading.value = true
                }

                is Resource.Success -> {
                    isLoading.value = false
                    val redeemedProducts = userService.getPurchasedProductIds()
                    if (redeemedProducts != null) {
                        // Marks each product by membership in the purchased ids and changes the
                        // product objects in place. For example, ids ["a"] with products a and b
                        // give a.isRedeemed true and b false.
                        val updatedList = result.data.map { product ->
                            product.isRedeemed = product.id in redeemedProducts
                            product
                        }
                        consumableProducts.value = updatedList
                    } else {
                        // With no id list, the products keep the isRedeemed they arrived with.
                        consumableProducts.value = result.data
                    }
                }

                is Resource.Error -> {
                    isLoading.value = false
                }
            }
        }
    }

    private suspend fun loadUserInfo() {
        // Reads the cached user; on any non-Success result the name stays as it was.
        userService.fetchUserWithSubscription(DataSource.CACHE).let { result ->
            if (result is Resource.Success)
                userName.value = result.data.name
        }
    }

    fun handleTotalStreaks(result: Resource<UmrahUser?>) {
        if (result is Resource.Success)
            // A Success carrying no user resets the total to 0.
            totalStreaks.value = result.data?.totalStreaks ?: 0
    }

    /**
     * copy keeps endDate, so only the count changes.
     */
    fun observeStreaks(streakCount: Int) =
        streaks.update { it.copy(streakCount = streakCount) }

    private suspend fun redeemStreak(userId: String, productId: String, points: Long) {
        isLoading.value = true
        repository.redeemProduct(userId, productId, points).also { result ->
            when (result) {
                // A Loading result leaves isLoading true.
                Resource.Loading -> {}
                is Resource.Success -> {
                    isLoading.value = false
                    // For example, a total of 30 and a product costing 10 give 20, which is then
                    // emitted for the status screen.
                    totalStreaks.update { it - points.toInt() }
                    streakTracker.updates.emit(totalStreaks.value)
                    consumableProducts.update { products ->
                        products.find { it.id == productId }?.isRedeemed = true
                        products
                    }

                    analytics.handleEvent(AnalyticsEvent("redeem_streak", mutableMapOf("action" to "redeemed")))
                    event.value = Event(RedeemSuccess)
                }

                is Resource.Error -> {
                    isLoading.value = false
                }
            }
        }

    }

    /**
     * The user's phone number joins the picked country's dialling code and the digits typed, e.g. "+92" and
     * "3001234567" give "+923001234567"; optInTimestamp uses the device clock.
     */
    private suspend fun join() {
        userService.getUserToken()?.let { userId ->
            UmrahUser(
                optInTimestamp = Timestamp(Date()),
                phoneNumber = countryCodeValue.value + phoneNumber.value,
                userId = userId,
            ).also { user ->
                repository.joinUmrah(userId, user).also { result ->
                    when (result) {
                        Resource.Loading -> {}
                        is Resource.Success -> {
                            analytics.handleEvent(AnalyticsEvent("join_umrah", mutableMapOf("action" to "joined")))
                            // The screens receive JoinSuccess through the shared events stream.
                            event.value = Event(JoinSuccess)
                        }

                        is Resource.Error -> {
                            analytics.handleEvent(AnalyticsEvent("join_umrah", mutableMapOf("action" to "not_joined")))
                            notJoined.value = true
                        }
                    }
                }
            }
        } ?: return // no signed-in user: the loading state is left as it is
        // Reached after any result of joinUmrah, including Loading.
        isLoading.value = false
    }
}

/** Its Koin definition (KoinDefinitionsBlock registers it with the other view models). */
class UmrahViewModelDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> UmrahViewModel {
    /**
     * Each scope.get resolves by parameter type (UmrahRepository, UserRepository, ContentRouter);
     * params is not used.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) =
        UmrahViewModel(scope.get(), scope.get(), scope.get())
}
