/*
 * Describes an item with an icon, an Action, a position and flags, keeping state and progress in
 * observable holders that data-bound views can watch. The secondary constructors set position to
 * -1 and isNew to false, or pick defaults from a bit mask. Assigning status pushes a matching
 * ItemState into state. Because status is declared in the body, equals, hashCode, copy and
 * toString leave it out.
 */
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
     * Here name defaults to 0, not null, so ItemModel(action = a) gives name 0, iconId 0, position
     * -1 and isNew false.
     */
    constructor(name: Int = 0, iconId: Int = 0, action: Action) : this(name, iconId, action, -1, false)
    /**
     * The Java form of a call that leaves some parameters at their defaults: bit i of [mask] set means
     * parameter i (0 = name ... 9 = isTintApplied) takes its default; [marker] is unused (always null).
     */
    constructor(
        name: Int?, iconId: Int, action: Action, position: Int, isNew: Boolean,
        state: ObservableField<ItemState>?, progress: ObservableInt?, downloadable: Boolean, lastSeen: Boolean,
        isTintApplied: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if (mask and 1 != 0) null else name, iconId, action, position, isNew,
        if (mask and 32 != 0 || state == null) ObservableField(ItemState.IDLE) else state,
        if (mask and 64 != 0 || progress == null) ObservableInt(100) else progress,
        mask and 128 == 0 && downloadable, mask and 256 == 0 && lastSeen, mask and 512 != 0 || isTintApplied
    )
    /**
     * Gives the same result as the three-argument form, but the caller sets isNew.
     */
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
            // The initializer does not run this setter, so a new item keeps state IDLE until
            // status is first assigned.
            field = value
            when (value) {
                DownloadStatus.IN_PROGRESS -> {
                    state.set(ItemState.DOWNLOADING)
                }
                DownloadStatus.COMPLETE -> {
                    state.set(ItemState.DOWNLOADED)
                }
                // NOT_STARTED maps to DOWNLOADABLE, not IDLE, so assigning it moves a new item out
                // of IDLE.
                DownloadStatus.NOT_STARTED -> {
                    state.set(ItemState.DOWNLOADABLE)
                }
            }
        }
}
