package com.quatalin.umrah360

import com.quatalin.core.models.InAppProduct

/**
 * Content type lambda for StreakClaimScreen's LazyColumn items. Always
 * returns null.
 */
class StreakClaimItemsKeySelector(
    private val items: List<InAppProduct>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // This index still throws when out of range, before null is returned.
        items[index]
        return null
    }
}
