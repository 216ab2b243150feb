/*
 * Room entity for the tracker table, whose _id column is the parent key that namaz_tracker rows
 * reference.
 */
package com.quatalin.core.models.namazTrackerModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tracker")
data class TrackerEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long = 0L,
    @ColumnInfo(name = "date") val date: String
)
