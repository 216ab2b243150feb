/*
 * Room entity for one namaz_tracker row, a child of a tracker row through tracker_id, with flags
 * for checked, congregation and status.
 */
package com.quatalin.core.models.namazTrackerModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a tracker row cascades to its namaz rows, and tracker_id is indexed so the foreign key
 * lookups avoid scanning the table.
 */
@Entity(
    tableName = "namaz_tracker",
    foreignKeys = [
        ForeignKey(
            entity = TrackerEntity::class,
            parentColumns = ["_id"],
            childColumns = ["tracker_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("tracker_id")]
)

data class NamazTrackerEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = "tracker_id") val trackerId: Long,
    @ColumnInfo(name = "namaz_type") val namazType: String,
    @ColumnInfo(name = "is_checked") val isChecked: Boolean,
    @ColumnInfo(name = "is_congregation") val jamat: Boolean,
    @ColumnInfo(name = "status") val status : Boolean
)
