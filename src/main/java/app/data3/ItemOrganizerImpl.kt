package app.data3

import app.dashboard.ui3.PositionComparator
import com.quatalin.core.models.ItemModel

/**
 * Orders the items by position, as the More tab orders its quick links.
 */
class ItemOrganizerImpl : ItemOrganizer {
    override suspend fun reorder(items: ArrayList<ItemModel>): ArrayList<ItemModel> =
        ArrayList(items.sortedWith(PositionComparator<ItemModel>()))
}
