package reorder

/** Told when a dragged row of a reorderable list lands on another position (TranslationReorderFragment). */
interface ItemMoveListener {
    fun onItemMoved(fromPosition: Int, toPosition: Int)
}
