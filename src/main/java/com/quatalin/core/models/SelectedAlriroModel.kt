/*
 * Pairs a book enum with an observable checked flag that data binding can watch and toggle.
 */
package com.quatalin.core.models

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.quatalin.core.common.enums.AlriroEnum

data class SelectedAlriroModel(var isChecked: ObservableBoolean =ObservableBoolean(false), val alriroEnum: AlriroEnum) {
    init {
        isChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable,
                propertyId: Int
            ) {
                // Writes back the value just read; ObservableBoolean.set notifies only when the
                // value differs, so this does not trigger the callback again.
                isChecked.set(isChecked.get())}
        })
    }

}
