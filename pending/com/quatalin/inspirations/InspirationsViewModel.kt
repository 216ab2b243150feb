package com.quatalin.inspirations

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapter.InspirationPostAdapter
import app.adapter.InspirationsAdapter
import app.cache.InspirationDataSourceFactory
import app.data.OneTimeValue
import app.data.PreferencesManager
import app.data3.BannerAdDisplay
import app.player.BaseViewModel
import app.repository.InspirationRepository
import app.repository.UserRepository
import com.quatalin.core.common.enums.InspirationActions
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.InspirationModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import org.koin.core.component.inject

class InspirationsViewModel(app: Application) :
  BaseViewModel(app) {

  val isLoading = MutableLiveData(false)
  var randomInspiration: InspirationModel? = null
  var inspirationList: List<InspirationModel>? = null
  val currentInspiration = MutableLiveData<InspirationModel?>()
  var selectedInspiration: InspirationModel? = null
  private val inspirationRepository: InspirationRepository by inject()
  var navigator: InspirationDataSourceFactory? = null
  private val preferences: PreferencesManager by inject()
  private val donationManager: UserRepository by inject()
  private val analytics: BannerAdDisplay by inject()
  val languageSelector: InspirationsAdapter = InspirationsAdapter(this)
  val actionEvents : MutableLiveData<OneTimeValue<InspirationActions>> = MutableLiveData()
  val adHelper : InspirationPostAdapter = InspirationPostAdapter(InspirationPostAdapter.DIFF_CALLBACK).apply {
    viewModel = this@InspirationsViewModel
  }
  /**
   * Starts from the stored DONATION_DONE flag, then init replaces it with the result of
   * checkSessionValid.
   */
  val isDonationDone = MutableLiveData<Boolean?>(preferences.getBoolean("DONATION_DONE"))
  var selectedLanguage = Language.URDU
  val mutableInspirationFlow = MutableStateFlow<Pair<InspirationModel?,Bitmap?>?>(null)
  val inspirationFlow: StateFlow<Pair<InspirationModel?, Bitmap?>?> = mutableInspirationFlow

  init {
    this.languageSelector.apply {
      // Only these four languages are offered, and refresh runs after items is set so the adapter
      // shows the filtered list.
      items = Language.values().filter {
        it == Language.URDU || it== Language.ENGLISH || it == Language.HINDI || it == Language.ROMAN
      }.toMutableList()
      refresh()
    }
    viewModelScope.launch {
      isDonationDone.value = donationManager.checkSessionValid()
    }
  }

  suspend fun fetchRandomPost()
  {
    // Only the first emission is kept. If the flow completes without emitting, randomInspiration
    // becomes null.
    randomInspiration = inspirationRepository.getRandomPostFlow(LinkedHashMap()).firstOrNull()
  }

  fun loadRandomInspiration(image: Bitmap?)
  {
    viewModelScope.launch {
      // Pairs the image with whatever randomInspiration holds at this moment, which is null if
      // fetchRandomPost has not finished.
      mutableInspirationFlow.emit(Pair(randomInspiration,image))
    }
  }

}
