/*
 * Pages a reader's lines through the Paging library, keyed by ranges of three page numbers.
 * loadInitial fetches the starting range, while loadAfter and loadBefore each fetch the range
 * stored in nextKey or prevKey, then move that field three pages further before returning it as
 * the next adjacent key. Each load starts a new coroutine on the IO dispatcher and passes the
 * repository's map to the callback.
 */
package com.quatalin.repository

import androidx.paging.PageKeyedDataSource
import com.quatalin.core.models.LineQuran
import app.data2.QuranRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The page numbers of a key range, in order. */
private fun IntRange.toPageList(): List<Int> = toList()

class LineQuranDataSource(pageNumber: IntRange) :
    PageKeyedDataSource<IntRange, Map<Int, List<LineQuran>>>(), KoinComponent {

    private val repository: QuranRepository by inject()
    val initialKey: IntRange = pageNumber

    // Example: if the data source starts at 10..12, the first range after it is 13..15 and the
    // first range before it is 7 until 10, which is 7..9.
    var nextKey = IntRange(pageNumber.last + 1, pageNumber.last + 3)
    var prevKey = (pageNumber.first - 3) until pageNumber.first

    override fun loadAfter(
        params: LoadParams<IntRange>,
        callback: LoadCallback<IntRange, Map<Int, List<LineQuran>>>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.getColoredLineByPage(nextKey, nextKey.toPageList()).let { pageList ->
                nextKey = IntRange(nextKey.last + 1, nextKey.last + 3)
                callback.onResult(pageList, nextKey)
            }
        }


    }

    override fun loadBefore(
        params: LoadParams<IntRange>,
        callback: LoadCallback<IntRange, Map<Int, List<LineQuran>>>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.getColoredLineByPage(prevKey, prevKey.toPageList()).let { pageList ->
                prevKey = (prevKey.first - 3) until prevKey.first
                callback.onResult(pageList, prevKey)
            }
        }

    }

    override fun loadInitial(
        params: LoadInitialParams<IntRange>,
        callback: LoadInitialCallback<IntRange, Map<Int, List<LineQuran>>>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.getColoredLineByPage(initialKey, initialKey.toPageList())
                .let { pageList ->
                    callback.onResult(pageList, prevKey, nextKey)
                }
        }
    }
}
