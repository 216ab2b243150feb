/*
 * Deletes the entity's bookmark by alriroNo and bookNo through the view model's repository.
 */
package com.quatalin.alriro

import com.quatalin.core.models.RoomEntityAlriro

suspend fun deleteAlriroBookmark(
    alriro: RoomEntityAlriro,
    model: AlriroBookmarkViewModel
) = alriro.run {
    model.repository.deleteBookmark(alriroNo, bookNo)
    Unit
}
