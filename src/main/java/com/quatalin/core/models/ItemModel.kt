package com.quatalin.core.models

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.quatalin.core.common.enums.Action
import com.quatalin.core.common.enums.DownloadStatus
import com.quatalin.core.common.enums.ItemState

data class ItemModel(
    val name: Int? = null,
    val iconId: Int,
    val action: Action,
    val position: Int,
    var isNew: Boolean,
    var state: ObservableField<ItemState> = ObservableField(ItemState.IDLE),
    var progress: ObservableInt = ObservableInt(100),
    var downloadable: Boolean = false,
    var lastSeen: Boolean = false,
    val isTintApplied: Boolean = true,
) {
    /**
     * Fills position with -1 and isNew with false; here name defaults to 0 rather than null.
     */
    constructor(name: Int = 0, iconId: Int = 0, action: Action) : this(name, iconId, action, -1, false)
    constructor(name: Int, iconId: Int, action: Action, isNew: Boolean) : this(
        name,
        iconId,
        action,
        -1,
        isNew
    )

    // Setting the download status also updates the observable item state
    var status: DownloadStatus = DownloadStatus.NOT_STARTED
        set(value) {
            // The initial NOT_STARTED value never runs this setter, so state stays IDLE until
            // status is first assigned.
            field = value
            when (value) {
                DownloadStatus.IN_PROGRESS -> {
                    state.set(ItemState.DOWNLOADING)
                }
                DownloadStatus.COMPLETE -> {
                    state.set(ItemState.DOWNLOADED)
                }
                DownloadStatus.NOT_STARTED -> {
                    state.set(ItemState.DOWNLOADABLE)
                }
            }
        }
}
