package app.lanrolix

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.quatalin.core.common.Result2
import com.quatalin.core.models.UmrahWinnersView
import kotlinx.coroutines.launch

/*
 * The referral screens' loaders on ReferralViewModel (the Java class holds the state only): the
 * user's referral link into title, the earned points into state, the featured Umrah winners.
 */

/** Requests the referral link for this code (the user id); a failed request publishes "". */
fun ReferralViewModel.generateReferralLink(referralCode: String) {
    viewModelScope.launch {
        val response = referralRepository.getReferralLink(referralCode)
        mutableTitle.value = if (response is Result2.Success) response.data.affiliateLink else ""
    }
}

/**
 * Loads the user's points: state shows loading, then the score, or the error flag when the request
 * fails. Without a stored user id the state stays as it is.
 */
fun ReferralViewModel.getEarnedPoints() {
    viewModelScope.launch {
        val id = eventTracker.getLocalUserId()
        if (id.isEmpty()) return@launch
        mutableState.value = LanroLixUiState(true, null, false)
        val response = profileRepository.loadUmrahProfile(id)
        val score = (response as? Result2.Success)?.data?.scoreData
        mutableState.value = LanroLixUiState(false, score, score == null)
    }
}

/** Each call builds a new LiveData and fetches again; it holds null when the request fails. */
fun ReferralViewModel.getFeaturedUmrahWinnersDate(): LiveData<UmrahWinnersView?> = liveData {
    val result = profileRepository.getUmrahWinners()
    emit(if (result is Result2.Success) result.data else null)
}
