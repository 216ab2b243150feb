/*
 * Saves the last-seen entry through the data source, with the reference's string as it stands when
 * execute runs.
 */
package com.quatalin.quran

import com.quatalin.core.models.LastSeen
import kotlin.jvm.internal.Ref

internal class SetLastSeenAction(
    private val viewModel: QuranViewModel,
    private val seen: LastSeen,
    private val ref: Ref.ObjectRef<String>
) {
    suspend fun execute() {
        viewModel.quranDataSource.saveLastSeen(
            seen,
            ref.element
        )
    }
}
