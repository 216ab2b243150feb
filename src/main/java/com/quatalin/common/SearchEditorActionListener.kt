/*
 * Runs a search when the keyboard's Search action fires in the search box. It hides the keyboard,
 * then, for non-blank text, acts on the view model's current search type.
 */
package com.quatalin.common

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.SearchTypes
import com.quatalin.quran.search.QuranSearchViewModel
import app.data.OneTimeValue

class SearchEditorActionListener(
    val searchView: AppCompatAutoCompleteTextView,
    val viewModel: QuranSearchViewModel,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Any other action returns false, so the text view handles it as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            (searchView.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager)
                .hideSoftInputFromWindow(searchView.windowToken, 0)
            // Any exception from the view model calls is printed and swallowed, and the action
            // still counts as handled.
            try {
                // Blank or empty text searches nothing, but the keyboard is still hidden and the
                // action consumed.
                if (!v.text.isNullOrBlank()) {
                    // A Quran search navigates through a one-time event. Alriro types search in
                    // place, and any other or null type searches all.
                    when (viewModel.searchType.get()) {
                        SearchTypes.QURAN -> {
                            viewModel.events.value =
                                OneTimeValue(QuranEvents.NAV_TO_SEARCH_RESULT)
                        }

                        SearchTypes.ALRIRO, SearchTypes.BY_ALRIRO_RAVI ->
                            viewModel.searchAlriro()

                        else -> viewModel.performSearch()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            handled = true
        }
        return handled
    }

}
