/*
 * Downloads the FAQ video list once, when the view model is created, into a list that is also
 * passed to FaqAdapter. The JSON is fetched and parsed on the IO dispatcher. The result is then
 * copied into videos on the main thread, sorted by position and announced to the adapter. Any
 * failure is logged and leaves the list unchanged.
 */
package com.quatalin.faqs

import app.faqs.LanguageAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.data.OneTimeValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.quatalin.di.redirectedUrl as URL
import java.nio.charset.Charset

class FaqViewModel : ViewModel() {

    private val ioDispatcher = Dispatchers.IO

    @JvmField val videos = ArrayList<FaqModel.Video>()

    /**
     * The adapter receives this same videos instance, so the fetch below changes the list in place
     * instead of replacing it.
     */
    @JvmField var adapter = FaqAdapter(videos, this, 0)

    @JvmField val pagerAdapter = LanguageAdapter(this)

    val videoLiveData = MutableLiveData<OneTimeValue<FaqModel.Video>>()

    init {
        viewModelScope.launch {
            val videoModelList = withContext(ioDispatcher) {
                try {
                    Gson().fromJson(
                        URL("https://faq-content.example/json/faqs.json").readText(
                            Charset.forName(
                                "UTF-8"
                            )
                        ), FaqModel::class.java
                    )
                        .video.toMutableList()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // Null means the fetch or parse threw, and the earlier contents stay.
            if (videoModelList != null) {
                videos.clear()
                videos.addAll(videoModelList)
                // Lists of zero or one entries are already in order.
                if (videos.size > 1)
                    videos.sortWith(VideoPositionComparator())
                adapter.notifyDataSetChanged()
            }

        }
    }
}
