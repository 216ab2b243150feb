/*
 * Key selector that returns null for every quick tools item.
 */
package com.quatalin.quran.surahAndParah

import app.quran.adapter.QuickToolsModel

object QuickToolsItemDefaultKey : Function1<QuickToolsModel, Any?> {
    override fun invoke(address: QuickToolsModel): Any? {
        return null
    }
}
