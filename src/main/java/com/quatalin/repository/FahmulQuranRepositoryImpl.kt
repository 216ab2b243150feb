/*
 * Serves the Fahmul Quran feature from two sources. Swipe-ayat rows come from the DAO on the IO
 * dispatcher. The lesson list, the lesson index and a tutorial flag live in preferences.
 * getLessonList and saveLessons share one preferences key that holds the lesson list as JSON, so
 * the first read seeds and stores the defaults and later reads deserialize that stored copy.
 */
package com.quatalin.repository

import app.arabic.words.SwipeAyatDao
import app.data.AppConstants
import app.data.PreferencesManager
import app.data2.FahmulStore
import com.google.gson.reflect.TypeToken
import com.quatalin.core.models.DataType
import com.quatalin.core.models.FahmulQuranLessonModel
import com.quatalin.core.models.SwipeAyatModel
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FahmulQuranRepositoryImpl(
    private val quranDao: SwipeAyatDao,
    private val prefs: PreferencesManager
) : FahmulStore {

    /**
     * Each suspend DAO read in this class runs inside withContext on this dispatcher, which keeps
     * database work off the caller's thread.
     */
    private val ioDispatcher = Dispatchers.IO
    override suspend fun getSwipeAyatByPage(pageNumber: Int) : List<SwipeAyatModel> {
        return withContext(ioDispatcher) {

            quranDao.getAyatsBySurah(pageNumber)
        }
    }
    override suspend fun getSwipeAyatRange(from: Int, to: Int): List<SwipeAyatModel> {
        return withContext(ioDispatcher) {
            quranDao.getAyatsInRange(from, to)
        }
    }
    override suspend fun getAllSwipeAyat(): List<SwipeAyatModel> {
        return withContext(ioDispatcher) { quranDao.getAllAyats() }
    }
    override fun saveLessons(data: List<FahmulQuranLessonModel>) {
        // This key must match the one getLessonList reads.
        prefs.putString("fahmulQuranList", PreferencesManager.toJson(data))
    }
    /**
     * Writes false under the key isLessonsLoaded reads; that read defaults to true when unset, so
     * isLessonsLoaded returns false after this runs.
     */
    override fun clearLessons() {
        prefs.putBoolean(AppConstants.FAHMUL_QURAN_TUTORIAL, false)
    }
    override fun setLessonIndex(index: Int) {
        prefs.putInt(index, AppConstants.LAST_SEEN_KEY)
    }
    override fun getLessonIndex(): Int = prefs.getInt(AppConstants.LAST_SEEN_KEY)
    override fun getLessonList(): ArrayList<FahmulQuranLessonModel>{
        val list = arrayListOf<FahmulQuranLessonModel>()
        val lesson = prefs.getString("fahmulQuranList")
        // A null or empty stored string means nothing has been saved yet, so defaults are built
        // and persisted here; later calls then deserialize the saved list.
        if (lesson.isNullOrEmpty()) {
            // Default lessons 1..38, grouped by tens
            for (num in 1 until 39) {
                // The groups are uneven: lessons 1-9 get image "0", 10-19 get "1", and 20-38 get
                // "2". For example, num 15 maps to "1".
                val pageImg = when {
                    num < 10 -> "0"
                    num < 20 -> "1"
                    else -> "2"
                }

                list.add(FahmulQuranLessonModel(0L,
                    DataType.NOT_STARTED, pageImg, num.toString(), 0, selected = false ))
            }
            saveLessons(list)
        } else {
            // TypeToken captures the full generic list type, which a plain class literal would
            // lose to erasure; the result is then cast unchecked.
            val listType: Type = object : TypeToken<ArrayList<FahmulQuranLessonModel?>?>() {}.type
            val storedList = PreferencesManager.fromJson(lesson, listType) as ArrayList<FahmulQuranLessonModel>
            list.addAll(storedList)
        }
        // A fresh list is built on each call, so callers' edits reach preferences only when the
        // list is passed back to saveLessons.
        return list
    }

    override fun isLessonsLoaded(): Boolean {
        return prefs.getBooleanOrDefault(AppConstants.FAHMUL_QURAN_TUTORIAL, true)
    }
}
