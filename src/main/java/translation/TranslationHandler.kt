package translation

import androidx.lifecycle.Observer
import app.data.OneTimeValue
import app.quran.ui.PlaceholderEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Observer of a preferences sheet's one-off events (QuranBottomSheet, kind 1): a PlaceholderEvent,
 * posted when the choice is finished or skipped, closes the sheet.
 */
class TranslationHandler(private val sheet: BottomSheetDialogFragment, kind: Int) :
    Observer<OneTimeValue<Any>> {

    override fun onChanged(value: OneTimeValue<Any>) {
        if (value.getContentIfUnhandled() is PlaceholderEvent) sheet.dismiss()
    }
}
