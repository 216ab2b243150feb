package com.quatalin.quran

import com.quatalin.core.models.QariModel

/**
 * Items observed by the adapter listeners below are modelled as DalriBexModel, while this file
 * uses QariModel.
 */
internal class SaveQariAction(
    private val viewModel: QuranViewModel,
    private val qari: QariModel
) {
    suspend fun execute() {
        viewModel.qariLiveData.postValue(qari)
        // Runs after the qariLiveData call, which stays applied if this save throws.
        viewModel.quranDataSource.saveQari(qari)
    }
}
