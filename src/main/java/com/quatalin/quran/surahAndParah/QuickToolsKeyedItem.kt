/*
 * Maps a list index to a key by applying keySelector to items[address]; an out-of-range index
 * throws.
 */
package com.quatalin.quran.surahAndParah

import app.quran.adapter.QuickToolsModel

class QuickToolsKeyedItem(
    val keySelector: (QuickToolsModel) -> Any?,
    val items: List<QuickToolsModel>
) : Function1<Int, Any?> {
    override fun invoke(address: Int): Any? {
        return keySelector(items[address])
    }
}
