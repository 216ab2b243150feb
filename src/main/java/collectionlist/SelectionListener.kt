package collectionlist

import com.quatalin.quran.collection.AddBookmarkBottomSheet

/**
 * Hears the collection rows' ticks. In the add-bookmark sheet a ticked collection switches the
 * sheet to "add to collections"; the remove sheet passes no sheet and only keeps the ticks.
 */
class SelectionListener(private val sheet: AddBookmarkBottomSheet? = null) {

    fun onSelectionChanged(anySelected: Boolean) {
        if (anySelected) sheet?.selectCollections()
    }
}
