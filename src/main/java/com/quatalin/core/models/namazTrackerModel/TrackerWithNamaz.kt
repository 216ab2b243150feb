/*
 * Room relation result pairing one tracker row with every namaz_tracker row whose tracker_id
 * equals its _id.
 */
package com.quatalin.core.models.namazTrackerModel

import androidx.room.Embedded
import androidx.room.Relation

data class TrackerWithNamaz(
    @Embedded val tracker: TrackerEntity,
    @Relation(
        parentColumn = "_id",
        entityColumn = "tracker_id"
    )
    val namazList: List<NamazTrackerEntity>
)
