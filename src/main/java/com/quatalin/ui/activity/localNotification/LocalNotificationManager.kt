/*
 * Opens the Quran reader at a given chapter and verse. The verse's model is looked up on the IO
 * dispatcher, and the repository's models are set to a one-item list holding it. QuranActivity is
 * then started on the main thread with the home route as its destination. Both repositories come
 * from Koin, and notificationRepository is public; LocalNotificationActivity reads and clears it
 * through viewModel.manager.
 */
package com.quatalin.ui.activity.localNotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quatalin.quran.QuranActivity
import app.data.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.repository.LocalNotificationRepository
import app.repository.QuranReadingRepository
import com.quatalin.core.models.QuranModel

class LocalNotificationManager : KoinComponent {

    val notificationRepository by inject<LocalNotificationRepository>()

    private val quranRepository by inject<QuranReadingRepository>()

    fun redirectToJsonAyat(con: Context, chapter: String?, verse: String?) {
        // A null or blank chapter or verse returns without doing anything. Non-numeric text passes
        // these checks, and toInt then throws inside the coroutine.
        if (chapter.isNullOrBlank())
            return
        if (verse.isNullOrBlank())
            return
        // A new IO scope is created for each call, which keeps the repository lookup off the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            val chapterNumber = chapter.toInt()
            val ayatNumber = verse.toInt()

            val quranPage = quranRepository.getQuranModel(chapterNumber, ayatNumber)
            // If no model exists for the chapter and verse, nothing is stored and no screen opens.
            quranPage?.let {
                // The reader's detail screen shows the repository's list, so the ayat goes there.
                quranRepository.setQuranModels(listOf(it as QuranModel))
                // The models are stored before switching to Main to start the activity, so
                // QuranActivity finds the new one-item list when it reads the repository.
                withContext(Dispatchers.Main) {
                    Bundle().apply {
                        putString(AppConstants.DESTINATION_KEY, AppConstants.HOME_ROUTE)
                    }.also { bundle ->
                        Intent(
                            con, QuranActivity::class.java
                        ).also { intent ->
                            intent.putExtras(bundle)
                            con.startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
