package listeners

import android.view.View
import app.data.OneTimeValue
import app.wordbyword.ui.WordByWordDialogFragment
import com.quatalin.core.common.enums.WordByWordQuranEvents

/**
 * The word-by-word number picker's done view (WordByWordDialogFragment, kind 1): the picked index
 * becomes the selected one and the picker closes (CLOSE_PICKER, which the reader handles).
 */
class PickerClickListener(private val target: Any, kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = (target as WordByWordDialogFragment).binding.viewModel ?: return
        viewModel.selectedWordIndex.set(viewModel.wordIndex)
        viewModel.eventsLiveData.value = OneTimeValue(WordByWordQuranEvents.CLOSE_PICKER)
    }
}
