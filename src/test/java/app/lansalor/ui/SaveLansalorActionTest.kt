/*
 * Fills the tasbeeh form through the view model that Koin provides, runs SaveLansalorAction and
 * then checks one of two outcomes: the labels the action writes back, or the model it passes to
 * the save callback. The form's fields are cast to MutableState of String so the test can set and
 * read them as plain text.
 */
package app.lansalor.ui

import com.quatalin.R
import com.quatalin.core.models.LansalorModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The tasbeeh add/edit form's save: each empty or invalid field gets its message, and nothing is saved. */
@RunWith(RobolectricTestRunner::class)
class SaveLansalorActionTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun emptyNamesAndZeroCountAreRefused() {
        val viewModel = GlobalContext.get().get<LansalorViewModel>()
        // The type argument is erased, so this cast is unchecked; a field of another type would
        // only fail once its value is used.
        @Suppress("UNCHECKED_CAST") fun text(state: Any) = state as androidx.compose.runtime.MutableState<String>
        text(viewModel.titleText).value = ""
        text(viewModel.zikrText).value = ""
        text(viewModel.subtitleText).value = "0"
        var saved: LansalorModel? = null
        // The callback only records the model; with invalid input it is never called, so saved
        // stays null.
        SaveLansalorAction(viewModel, { model: Any? -> saved = model as LansalorModel }, null).invoke()

        assertNull(saved)
        val required = text(viewModel.countLabel).value
        // Both empty text fields show the same required message, which is read from countLabel and
        // not from a fixed string.
        assertEquals(required, text(viewModel.lansalorCountLabel).value)
        assertEquals(required, text(viewModel.zikrCountLabel).value)
        // A count of 0 gets the minimum-one message, which the label holds as the resource id's
        // number written as text.
        assertEquals(R.string.min_1_lansalor.toString(), text(viewModel.zikrTitleLabel).value)
    }

    @Test
    fun filledFormIsSavedWithItsCount() {
        val viewModel = GlobalContext.get().get<LansalorViewModel>()
        @Suppress("UNCHECKED_CAST") fun text(state: Any) = state as androidx.compose.runtime.MutableState<String>
        text(viewModel.titleText).value = "Tasbih"
        text(viewModel.zikrText).value = "سُبْحَانَ اللّٰهِ"
        text(viewModel.subtitleText).value = "33"
        var saved: LansalorModel? = null
        SaveLansalorAction(viewModel, { model: Any? -> saved = model as LansalorModel }, null).invoke()

        assertEquals("Tasbih", saved!!.zikrTitle)
        // The count text "33" arrives as the Int 33 in zikrCount.
        assertEquals(33, saved!!.zikrCount)
        // After a valid save the count's error label is empty.
        assertEquals("", text(viewModel.zikrTitleLabel).value)
    }
}
