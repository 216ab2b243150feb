package com.quatalin.settings

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs block after every change of this field until owner is destroyed: the settings screen
 * refreshes the translation and tafseer summaries from the reader's selection this way, and a
 * recreated screen leaves no listener behind on the selection, which outlives it.
 */
internal fun ObservableField<*>.addListener(owner: LifecycleOwner, block: () -> Unit) {
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = block()
    }
    addOnPropertyChangedCallback(callback)
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) removeOnPropertyChangedCallback(callback)
    })
}
