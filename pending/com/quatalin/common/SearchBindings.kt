/*
 * Data-binding adapters that restyle search-screen views whenever the bound observable fields
 * change. They highlight the selected language button, show input errors from QuranSearchViewModel
 * on a TextInputLayout, label the exact or similar result options, mark the active root-word sort
 * column with a direction arrow, and toggle a selection border. Each adapter reads the current
 * field values and sets the view's state in both branches, so a rebound view never keeps stale
 * styling.
 */
package com.quatalin.common

import android.graphics.Paint
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.google.android.material.textfield.TextInputLayout
import com.quatalin.R
import com.quatalin.components.CustomTextView
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.RootWordSortType
import com.quatalin.core.common.enums.Sort
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.quran.search.QuranSearchViewModel
import formatting.joinWithOperatorAndAllForQuran

@BindingAdapter("languageButton", "ownLanguage")
fun setLanguageButtonStyle(view: RadioButton, currentLanguage: ObservableField<Language>, ownLanguage: Language) {
    // A null current language counts as not selected and gets the plain grey style.
    if (currentLanguage.get() == ownLanguage) {
        view.setBackgroundResource(R.drawable.round_center_selected)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.White))
    } else {
        view.setBackgroundResource(R.drawable.round_center)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.DarkGray))
    }
}


@BindingAdapter("setError", "viewModel")
fun bindError(view: TextInputLayout, error: ObservableField<QuranSearchViewModel.InputErrorType>, viewModel: QuranSearchViewModel) {

    if (error.get() != null) {
        // The error slot is enabled before any message is set, and turning it off in the else
        // branch hides the previous message.
        view.isErrorEnabled = true
        when (error.get()) {
            QuranSearchViewModel.InputErrorType.ALRIRO_NUMBER -> {
                // Sums over every selected book, e.g. 7563 and 3033 give "Total 10596 Alriro in
                // ...". With no alriroParams, both values print as "null".
                val totalAlriro = viewModel.alriroParams?.alriroBook?.sumOf { it.totalAlriro }
                val alriroBooks = viewModel.alriroParams?.alriroBook?.joinToString(", ") { view.context.getString(it.nameResourceId) }
                view.setError("Total $totalAlriro Alriro in $alriroBooks")
            }
            QuranSearchViewModel.InputErrorType.SEARCH_KEY -> view.setError("This should not be empty, type something here")
            QuranSearchViewModel.InputErrorType.NO_RECORD_FOUND -> view.setError("No record found.")
            QuranSearchViewModel.InputErrorType.VALID_NUMBER -> view.setError("Enter a valid number")
            QuranSearchViewModel.InputErrorType.VALID_AYAT -> view.setError("Enter correct ayat number")
        }
    } else {
        view.isErrorEnabled = false
    }
}

@BindingAdapter("bindResultTypeText", "bindOperator")
fun bindResultTypeText(
    view: RadioButton,
    resultType: QuranSearchParams.ResultType,
    value: ObservableField<Int>,
) {
    // Any type other than EXACT takes the similar label; with no count, the label's placeholder
    // gets an empty string.
    if (resultType == QuranSearchParams.ResultType.EXACT) {
        if (value.get() == null)
            view.text = view.context.getString(R.string.exact, "")
        else
            view.text = view.context.getString(R.string.exact, joinWithOperatorAndAllForQuran(value.get(), "-"))
    } else {
        if (value.get() == null)
            view.text = view.context.getString(R.string.similar, "")
        else
            view.text = view.context.getString(R.string.similar, joinWithOperatorAndAllForQuran(value.get(), "-"))
    }
}

@BindingAdapter("bindSortStyle", "value", "sortType")
fun bindSortStyle(
    view: CustomTextView,
    sort: RootWordSortType,
    currentSort: ObservableField<RootWordSortType>,
    currentSortType: ObservableField<Sort>,
) {
    // Every column is underlined, but only the one matching currentSort gets an arrow: ascending
    // shows sort_asc, and any other value, null included, shows sort_dec.
    view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    if (sort == currentSort.get()) {
        if (currentSortType.get() == Sort.ASCENDING)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sort_asc, 0, 0, 0)
        else
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sort_dec, 0, 0, 0)
    } else {
        // Clearing the drawable here removes an arrow left over from when this column was the
        // active sort.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}

//region border
@BindingAdapter("setBorderSelected")
fun setBorderSelected(layout: View, isSelected: Boolean) {
    // Unselected views get drawable_empty, so a border applied earlier is replaced.
    if (isSelected)
        layout.setBackgroundResource(R.drawable.theme_border)
    else
        layout.setBackgroundResource(R.drawable.drawable_empty)
}
