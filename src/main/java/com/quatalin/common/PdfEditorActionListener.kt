/*
 * Handles the keyboard Done action for one of two ayah fields. It hides the keyboard, reads that
 * field's text from the view model and stores it as a float in the matching from or to percent
 * value.
 */
package com.quatalin.common

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.quatalin.quran.pdfquran.PdfQuranViewModel

class PdfEditorActionListener(
    val editText: EditText,
    val source: String,
    val viewModel: PdfQuranViewModel
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            (editText.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager)
                .hideSoftInputFromWindow(editText.windowToken, 0)
            // Any source other than exactly "from" updates the to values.
            if (source == "from") {
                viewModel.fromAyat.get()?.let { ayatNum ->
                    if (ayatNum.isNotEmpty() && ayatNum.isNotBlank()) {
                        val numFloat = ayatNum.toFloat()
                        val percentFloat = numFloat
                        viewModel.fromAyatPercent.set(percentFloat)
                    }
                }
            } else {
                viewModel.toAyat.get()?.let { ayatNum ->
                    if (ayatNum.isNotEmpty() && ayatNum.isNotBlank()) {
                        val numFloat = ayatNum.toFloat()
                        val percentFloat = numFloat
                        viewModel.toAyatPercent.set(percentFloat)
                    }
                }
            }

            // Done counts as handled even when nothing was stored, so the editor skips its default
            // action; other actions return false and keep their default.
            handled = true
        }
        return handled
    }

}
