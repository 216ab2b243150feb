package app.data3

import com.quatalin.core.models.ItemModel

/**
 * Puts the dashboard's items in their display order (DashboardRepository.reorderItems).
 */
interface ItemOrganizer {
    suspend fun reorder(items: ArrayList<ItemModel>): ArrayList<ItemModel>
}
