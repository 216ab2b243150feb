package com.quatalin.settings

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Runs block after every change of this field: the settings screen refreshes the translation and
 * tafseer summaries from the reader's selection this way.
 */
internal fun ObservableField<*>.addListener(block: () -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = block()
    })
}
