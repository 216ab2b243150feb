/*
 * Holds an event date string and an optional description, both reassignable after construction.
 */
package com.quatalin.core.models

data class EventModel(
    var eventDate: String,
    var eventDescription: String?
)
