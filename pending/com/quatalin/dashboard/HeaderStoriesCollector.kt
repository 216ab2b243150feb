/*
 * Flow collector that copies each successful result's list into the view model's header stories,
 * dropping other results.
 */
package com.quatalin.dashboard

import com.quatalin.core.common.Result2
import kotlinx.coroutines.flow.FlowCollector

internal class HeaderStoriesCollector<T>(
    private val viewModel: DashboardViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws if the emitted value is not a Result2.
        val result = value as Result2<*>
        if (result is Result2.Success<*>) {
            val list = result.data as Collection<*>
            viewModel.headerStoriesLiveData.value = list.toMutableList()
        }
    }
}
