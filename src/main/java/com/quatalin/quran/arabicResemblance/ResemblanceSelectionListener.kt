/*
 * Handles a tap on a link in the resemblance text and switches the sheet's view model to the
 * tapped index. It reloads the ayah list carried in the link and highlights the words for that
 * index.
 */
package com.quatalin.quran.arabicResemblance

import com.quatalin.common.parseAyahList
import org.sufficientlysecure.htmltextview.OnClickATagListener as Callback2
import quran.list.QuranAdapter

class ResemblanceSelectionListener(private val adapter: QuranAdapter) : Callback2 {
    // data has the form "<index>@<ayah list>"
    override fun onItemClick(data: String?) {
        if (data != null) {
            val value = adapter.wordResemblance.resemblanceViewModel
            val surahData = data.split("@")
            val selectedIndex = surahData[0].toInt()
            // A tap on the index that is already selected does nothing, for example tapping 3
            // while 3 is selected.
            if (value.selectedIndex.value == null || value.selectedIndex.value!! != selectedIndex) {
                val list = surahData[1].parseAyahList()
                value.getArabicResemblance(list)
                value.selectedIndex.value = selectedIndex
                value.getHighlightedWord(selectedIndex)
                value.selectedIndex.value = selectedIndex
            }
        }
    }

}
