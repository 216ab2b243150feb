/*
 * Handles a surah's favourite toggle. It updates the model and saves the change in a coroutine. It
 * adds or removes the surah in the favourites group and in the favourites adapter's filtered list,
 * then resorts and refreshes that adapter, and updates the pager page when counts are shown.
 */
package com.quatalin.quran.surahAndParah

import app.quran.adapter.SurahAndParahAdapter2
import app.quran.adapter.SurahNumberComparator
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.quatalin.core.models.SurahAndParahModel
import kotlinx.coroutines.launch

class FavoriteCheckedListener(
    val surah: SurahAndParahModel,
    val adapter: SurahAndParahAdapter2
) : CompoundButton.OnCheckedChangeListener {

    @Suppress("UNCHECKED_CAST")
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        surah.isFavorite = isChecked
        val el = adapter.viewModel
        val favorites = el.getPagerAdapter().sections
        val surahAdapter = el.favorites

        // The save runs asynchronously, so the list updates below happen before it completes.
        el.viewModelScope.launch {
            el.saveSurahFav(surah, isChecked)
        }
        // The group at index 2 holds the favourite entries
        if (!isChecked) {
            (favorites.getOrNull(2) as MutableList<SurahAndParahModel>?)?.remove(surah)
            surahAdapter.filteredItems.remove(surah)
        } else {
            (favorites.getOrNull(2) as MutableList<SurahAndParahModel>?)?.add(surah)
            surahAdapter.filteredItems.add(surah)
        }
        // Sorts items, not filteredItems, by surah number; lists of zero or one entry are skipped.
        if (surahAdapter.items.size > 1) {
            surahAdapter.items.sortWith(SurahNumberComparator<SurahAndParahModel>())
        }
        surahAdapter.refresh()
        if (adapter.showCount) {
            el.getPagerAdapter().notifyItemChanged(2)
        }
    }
}
