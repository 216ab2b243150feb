/*
 * Holds one selectable entry of an audio-share list and saves its checked state: a callback
 * registered at construction writes each change of isChecked to preferences under a key chosen by
 * order.
 */
package com.quatalin.core.models

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.data.PreferencesManager

data class ShareAudioItemModel(val primaryText: Int,
                               val secondaryTextString: String?,
                               var image: String,
                               val secondaryTextInt: Int?,
                               val url: String,
                               val downloadable: Boolean,
                               val order: Int,
                               var isChecked: ObservableBoolean = ObservableBoolean(false),
                               val isLastItem: Boolean) {

    init {
        isChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Runs only on later changes, so the starting value passed to the constructor is
                // not written here.
                PreferencesManager().putBoolean(preferenceKey, isChecked.get())
            }
        })
    }

    /**
     * A getter with no backing field, so the callback can read it even though it is declared after
     * init. Order 1 gives the Arabic key, 2 the translation key, and any other value the tafseer
     * key.
     */
    val preferenceKey: String
        get() = when (order) {
            1 -> "SHARE_AUDIO_ITEM_ARABIC"
            2 -> "SHARE_AUDIO_ITEM_TRANSLATION"
            else -> "SHARE_AUDIO_ITEM_TAFSEER"
        }
}
