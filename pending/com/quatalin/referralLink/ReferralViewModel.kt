/*
 * Holds the referral screen's data: a generated referral link, the earned-points UI state and the
 * featured winners, each exposed through a read-only view of a mutable holder. Every request runs
 * in a coroutine. A Result.Success is mapped to its value, and any other result falls back to an
 * empty string or null. The screen observes the LiveData and StateFlow fields and triggers loads
 * by calling the public methods.
 */
package com.quatalin.referralLink

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import ao.CountDownTimer
import ao.Expired
import ao.TimeLeft
import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.models.UmrahWinnersView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data.OneTimeValue as EventResult
import uq.ReferralEvent
import uq.ReferralUiState
import xo.ReferralLinkRepository
import xo.SyncRepository
import xo.WinnersRepository
import app.analytics2.ContentRouter as AnalyticsManager
import java.util.concurrent.TimeUnit

class ReferralViewModel(
    val referralResources: AnalyticsManager,
    val referralLinkRepository: ReferralLinkRepository,
    private val winnersRepository: WinnersRepository,
    private val userSession: SyncRepository
) : ViewModel() {

    /**
     * events is the same object as mutableEvents, typed as read-only LiveData.
     */
    val mutableEvents: MutableLiveData<EventResult<ReferralEvent>> = MutableLiveData()
    val events: LiveData<EventResult<ReferralEvent>> = mutableEvents
    /**
     * Null until the first generateReferralLink call finishes, then either a link or an empty
     * string.
     */
    private val mutableReferralLink: MutableLiveData<String?> = MutableLiveData()
    val referralLink: LiveData<String?> = mutableReferralLink

    private val mutableCountDown: MutableLiveData<String?> = MutableLiveData()
    val countDown: LiveData<String?> = mutableCountDown
    /**
     * getEarnedPoints replaces this state whole instead of copying it, so any field it does not
     * pass returns to its ReferralUiState default.
     */
    val mutableUiState = MutableStateFlow(
        ReferralUiState()
    )
    val uiState = mutableUiState.asStateFlow()

    private val countDownTimer by lazy {
        CountDownTimer(
            future = winnersRepository.g().time - System.currentTimeMillis(),
            interval = 1000
        ) { countDownState ->
            if (countDownState is TimeLeft) {
                val ms = countDownState.timeLeft
                mutableCountDown.value = "${TimeUnit.MILLISECONDS.toDays(ms)}d" +
                        " ${TimeUnit.MILLISECONDS.toHours(ms) % 24}hr" +
                        " ${TimeUnit.MILLISECONDS.toMinutes(ms) % 60}min" +
                        " ${TimeUnit.MILLISECONDS.toSeconds(ms) % 60}s"
            } else if (countDownState == Expired) {
                mutableCountDown.value = "0d 0hr 0min 0s"
            }
        }
    }

    var isLoaded by mutableStateOf(true)


    /**
     * A success with a null affiliateLink and any failed result both publish an empty string, so
     * observers cannot tell them apart. isLoaded ends true in both cases.
     */
    fun generateReferralLink(referralCode: String) {
        viewModelScope.launch {
            when (val response = referralLinkRepository.b(referralCode)) {
                is Result.Success -> {
                    mutableReferralLink.value = response.value.affiliateLink ?: ""
                    isLoaded = true
                }

                else -> {
                    mutableReferralLink.value = ""
                    isLoaded = true
                }
            }
        }
    }


    fun getEarnedPoints() {
        viewModelScope.launch {
            // When m() yields null, the coroutine ends before the loading state is set, so the UI
            // state stays as it was.
            val id = userSession.m() ?: return@launch
            mutableUiState.update { ReferralUiState(isLoading = true) }
            // A success whose value or points is null is treated as an error, the same as a failed
            // result.
            val earnings = when (val response = winnersRepository.b(id)) {
                is Result.Success -> response.value?.points
                else -> null
            }
            mutableUiState.update {
                ReferralUiState(
                    isErrorOccur = earnings == null,
                    earnings = earnings,
                    isLoading = false
                )
            }
        }
    }

    /**
     * Each call returns a new LiveData whose block runs once it has an active observer and emits
     * once: the success value or null.
     */
    fun getFeaturedUmrahWinnersDate(): LiveData<UmrahWinnersView?> = liveData {
        emit(
            when (val result = winnersRepository.a()) {
                is Result.Success -> result.value
                else -> null
            }
        )
    }
}
