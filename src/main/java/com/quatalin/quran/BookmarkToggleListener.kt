/*
 * Takes a one-time event, and only on its first delivery toggles the bookmark of the QuranModel it
 * holds.
 */
package com.quatalin.quran

import app.data.OneTimeValue
import com.quatalin.core.models.QuranModel

class BookmarkToggleListener(val viewModel: QuranViewModel) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val item = (p1 as OneTimeValue<*>).getContentIfUnhandled()
        item?.let {
            viewModel.addOrRemoveBookmark(item as QuranModel)
        }
    }
}
