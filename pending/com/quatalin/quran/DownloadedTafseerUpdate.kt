/*
 * Copies the shared counter into the view model's tafseer count, then emits a one-time event to
 * show the tafseer list.
 */
package com.quatalin.quran

import app.data.OneTimeValue
import com.quatalin.core.common.enums.QuranEvents
import kotlin.jvm.internal.Ref

class DownloadedTafseerUpdate(
    private val viewModel: QuranViewModel,
    private val count: Ref.IntRef,
) {

    suspend operator fun invoke() {
        // The count is read when the method runs, not when the object is built, and it is set
        // before the event so observers see it.
        viewModel.tafseerCount.value = count.element
        viewModel.tafseerListEvent.value = OneTimeValue(QuranEvents.SHOW_TAFSEER_LIST)
    }
}
