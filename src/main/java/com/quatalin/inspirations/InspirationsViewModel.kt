/*
 * Holds the state of the inspirations screen: LiveData for loading, the current inspiration,
 * donation status and one-shot action events. It also holds two adapters that keep a reference
 * back to this view model, and a StateFlow pairing a random post with its bitmap. Repositories and
 * preferences come from Koin injection. fetchRandomPost fetches a random post, and
 * loadRandomInspiration later publishes it with a bitmap, so publishing before fetching emits a
 * pair with a null post. proceedToDownloadFile copies the current image on ioScope and reports the
 * outcome as END_DOWNLOADING or CLOSE_DIALOG on actionEvents.
 */
package com.quatalin.inspirations

import android.app.Application
import android.graphics.Bitmap
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.inspirations.InspirationsAdapter as InspirationPostAdapter
import com.quatalin.inspirations.InspirationsAdapter
import app.cache.InspirationDataSourceFactory
import app.data.OneTimeValue
import app.data.PreferencesManager
import app.data3.BannerAdDisplay
import org.apache.commons.io.FileUtils
import app.player.BaseViewModel
import app.repository.InspirationRepository
import app.repository.UserRepository
import com.quatalin.core.common.enums.InspirationActions
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.InspirationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import org.koin.core.component.inject

class InspirationsViewModel(app: Application) :
  BaseViewModel(app) {

  val isLoading = MutableLiveData(false)
  var randomInspiration: InspirationModel? = null
  var inspirationList: List<InspirationModel>? = null
  @JvmField
  val currentInspiration = MutableLiveData<InspirationModel?>()
  var selectedInspiration: InspirationModel? = null
  private val inspirationRepository: InspirationRepository by inject()
  @JvmField
  var navigator: InspirationDataSourceFactory? = null
  private val preferences: PreferencesManager by inject()
  private val donationManager: UserRepository by inject()
  @JvmField val analytics: Lazy<BannerAdDisplay> = inject()
  @JvmField
  val languageSelector: InspirationsAdapter = InspirationsAdapter(this)
  @JvmField
  val actionEvents : MutableLiveData<OneTimeValue<InspirationActions>> = MutableLiveData()
  val adHelper : InspirationPostAdapter = InspirationPostAdapter(InspirationPostAdapter.DIFF_CALLBACK).apply {
    viewModel = this@InspirationsViewModel
  }
  /**
   * Starts from the stored DONATION_DONE flag. The init block later replaces it with the
   * repository's isPaidUser result.
   */
  val isDonationDone = MutableLiveData<Boolean?>(preferences.getBoolean("DONATION_DONE"))
  @JvmField
  var selectedLanguage = Language.URDU
  /**
   * Null until the first loadRandomInspiration call; inspirationFlow exposes the same flow
   * read-only.
   */
  val mutableInspirationFlow = MutableStateFlow<Pair<InspirationModel?,Bitmap?>?>(null)
  val inspirationFlow: StateFlow<Pair<InspirationModel?, Bitmap?>?> = mutableInspirationFlow

  init {
    this.languageSelector.apply {
      // Keeps the four listed languages in enum declaration order, then refreshes the adapter with
      // them.
      items = Language.values().filter {
        it == Language.URDU || it== Language.ENGLISH || it == Language.HINDI || it == Language.ROMAN
      }.toMutableList()
      refresh()
    }
    viewModelScope.launch {
      isDonationDone.value = donationManager.isPaidUser()
    }
  }

  suspend fun fetchRandomPost()
  {
    // Takes only the first emitted post. If the flow completes without emitting, randomInspiration
    // becomes null.
    randomInspiration = inspirationRepository.getRandomPostFlow(LinkedHashMap()).firstOrNull()
  }

  /**
   * Downloads the current image to the shared file, then posts END_DOWNLOADING so the screen
   * shares it. Without an image path nothing is downloaded.
   */
  fun proceedToDownloadFile() {
    ioScope.launch {
      // Without an image path the coroutine ends here and posts no event.
      val path = currentInspiration.value?.imageCompletePath ?: return@launch
      try {
        FileUtils.copyURLToFile(
          URL(path),
          File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/share_image.png"),
          10000,
          60000
        )
        withContext(Dispatchers.Main) { actionEvents.value = OneTimeValue(InspirationActions.END_DOWNLOADING) }
      } catch (e: Exception) {
        e.printStackTrace()
        // Failures post CLOSE_DIALOG instead of dismissing a dialog directly, so the screen's
        // handler closes any open dialogs.
        withContext(Dispatchers.Main) { actionEvents.value = OneTimeValue(InspirationActions.CLOSE_DIALOG) }
      }
    }
  }

  fun loadRandomInspiration(image: Bitmap?)
  {
    viewModelScope.launch {
      // Pair compares by content, so emitting the same post with the same bitmap instance again
      // does not notify the StateFlow's collectors.
      mutableInspirationFlow.emit(Pair(randomInspiration,image))
    }
  }

}
