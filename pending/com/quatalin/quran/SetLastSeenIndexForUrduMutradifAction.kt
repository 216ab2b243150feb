/*
 * Finds where the given model sits among the topics of its para and hands that position to the
 * view model's indexLiveData.
 */
package com.quatalin.quran

import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.models.QuranModel

internal class SetLastSeenIndexForUrduMutradifAction(
    private val viewModel: QuranViewModel,
    private val model: QuranModel
) {
    fun execute() {
        // indexOf compares with equals, so a model not in the para's topics gives -1.
        viewModel.indexLiveData.i(
            viewModel.quranDataSource.getTopicsForReading(
                model.paraId,
                ReadingQuranEnum.PARA
            )
                .toList()
                .indexOf(model)
        )
    }
}
