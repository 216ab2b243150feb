package com.quatalin.core.models

import com.quatalin.core.common.enums.AlriroEnum

class AlriroLastSeenModel {
    /**
     * Keyed by AlriroEnum, so each book keeps one last-seen entry.
     */
    var lastSeenOfAllBooks: Map<AlriroEnum, AlriroLastSeenDetails>? = null

    data class AlriroLastSeenDetails(
        var timeStamp: Long,
        var alriroNumber: Int,
        var alriro: AlriroEnum
    )
}
