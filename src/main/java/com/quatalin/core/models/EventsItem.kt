/*
 * Groups four optional item lists, each staying null unless passed in at construction.
 */
package com.quatalin.core.models

data class EventsItem(
    val waqiat: List<WaqiatItem>? = null,
    val fazail: List<FazailItem>? = null,
    val amaal: List<AmaalItem>? = null,
    val rasm: List<RasmItem>? = null
)
