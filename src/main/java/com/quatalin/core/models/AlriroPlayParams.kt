/*
 * Bundles a RoomEntityAlriro with an AlriroPlayType as one mutable value.
 */
package com.quatalin.core.models

data class AlriroPlayParams(
    var alriro: RoomEntityAlriro,
    var playType: AlriroPlayType
)
