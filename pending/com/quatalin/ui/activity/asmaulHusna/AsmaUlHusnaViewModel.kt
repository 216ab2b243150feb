/*
 * Fills an adapter once from NameRepository when the model is built, and turns each query value
 * into its position in AsmaNames.allNames.
 */
package com.quatalin.ui.activity.asmaulHusna

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import adapters.AsmaNamesAdapter
import constants.AsmaNames
import data.NameRepository

class AsmaUlHusnaViewModel(private val repository: NameRepository) : ViewModel() {

    val namesAdapter = AsmaNamesAdapter()
    val query = MutableLiveData<String>()

    /**
     * indexOf gives -1 for a query that is not in the list, and the mapping runs only while index
     * has an observer.
     */
    val index = query.map { value ->
        AsmaNames.allNames.indexOf(value)
    }

    init {
        namesAdapter.names = ArrayList()
        namesAdapter.names = repository.getNames()
        namesAdapter.notifyDataSetChanged()
    }
}
