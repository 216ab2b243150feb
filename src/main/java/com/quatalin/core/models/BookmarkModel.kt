/*
 * Keeps one BookmarkModel in a companion field and persists it as JSON under the "BOOKMARKS"
 * preference key. setInstance caches the value and writes it. getInstance returns the cached
 * value, or parses the stored JSON when nothing is cached.
 */
package com.quatalin.core.models

import org.koin.core.component.KoinComponent

import com.quatalin.core.common.SharedPreferenceHelper

import com.google.gson.Gson

import java.util.ArrayList

class BookmarkModel(
    var bookmarksListModels: ArrayList<BookmarksListEntity>,
) : KoinComponent {
    companion object {
        private var instance: BookmarkModel? = null
        val sharedPreferenceHelper: SharedPreferenceHelper = SharedPreferenceHelper()

        fun getInstance(): BookmarkModel? {
            if (instance == null) { // nothing set yet: read the stored copy from preferences
                val raw = sharedPreferenceHelper.getString("BOOKMARKS")
                // The parsed result is not cached in instance, so every read before a setInstance
                // call parses preferences again.
                val bookmarksStringObject =
                    app.data.PreferencesManager.fromJson(raw, BookmarkModel::class.java) as BookmarkModel?
                return bookmarksStringObject
            }

            return instance
        }

        fun setInstance(instance: BookmarkModel?) {
            this.instance = instance
            val bookmarkModel = Gson().toJson(this.instance)
            sharedPreferenceHelper.putString2("BOOKMARKS", bookmarkModel)
        }
    }
}
