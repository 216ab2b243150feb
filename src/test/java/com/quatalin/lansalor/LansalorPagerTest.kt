package com.quatalin.lansalor

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.repository.LansalorRepository
import com.quatalin.BundledDataRule
import com.quatalin.core.models.LansalorModel
import kotlinx.coroutines.runBlocking
import com.quatalin.R
import com.quatalin.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The tasbeeh screen's pages: the bundled popular zikr, and my zikr with its add (+ button) and edit dialogs. */
@RunWith(RobolectricTestRunner::class)
class LansalorPagerTest {

    @get:Rule val bundledData = BundledDataRule()

    /** The first page lists the bundled duas marked popular, and not the others. */
    @Test
    fun popularPageListsTheBundledPopularZikr() {
        val root = Robolectric.buildActivity(LansalorActivityNew::class.java).setup().get().window.decorView
        assertTrue(settled(root) { it.containsAll(listOf("دنیا و آخرت کی بھلائی", "رَبِّ زِدْنِي عِلْمًا")) })
        assertFalse(Screens.texts(root).contains("سیدھا راستہ"))
    }

    /** A popular zikr's add button opens the dialog filled with it; saved, it is listed among my zikr. */
    @Test
    fun popularZikrIsAddedToMine() {
        val activity = Robolectric.buildActivity(LansalorActivityNew::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(settled(root) { "دنیا و آخرت کی بھلائی" in it })
        tap(rowButtons(root).minBy { it.boundsInRoot.top })
        val dialog = ShadowDialog.getLatestDialog()
        val form = dialog.window!!.decorView
        assertEquals("دنیا و آخرت کی بھلائی", fields(form).first().config[SemanticsProperties.EditableText].text)
        assertTrue(Screens.click(form, activity.getString(R.string.button_label_two_026d)))
        assertTrue(settled(root) { !dialog.isShowing })
        assertTrue(Screens.click(root, "My lansalor"))
        assertTrue(settled(root) { it.containsAll(listOf("دنیا و آخرت کی بھلائی", "Count: 0/33")) })
    }

    /** The + button's dialog refuses a zikr without a name with the code's message; a named one is added and listed. */
    @Test
    fun addDialogRefusesAnEmptyNameAndListsANamedZikr() {
        val activity = Robolectric.buildActivity(LansalorActivityNew::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(Screens.click(root, "My lansalor"))
        settledTexts(root)
        // the + button: the page's only button without a text, at its bottom end
        tap(buttonsWithoutText(root).maxBy { it.boundsInRoot.bottom })
        val dialog = ShadowDialog.getLatestDialog()
        val form = dialog.window!!.decorView
        // name, zikr, translation, count
        val fields = fields(form)
        type(fields[1], "سُبْحَانَ اللَّهِ")
        assertTrue(Screens.click(form, "33"))
        val save = activity.getString(R.string.button_label_two_026d)
        assertTrue(Screens.click(form, save))
        assertEquals(listOf(activity.getString(R.string.add_category_bottom_sheet_error)),
            settledTexts(form).filter { it == activity.getString(R.string.add_category_bottom_sheet_error) })
        assertTrue(dialog.isShowing)

        type(fields[0], "My zikr")
        assertTrue(Screens.click(form, save))
        assertTrue(settled(root) { it.containsAll(listOf("My zikr", "سُبْحَانَ اللَّهِ", "Count: 0/33")) })
        assertFalse(dialog.isShowing)
    }

    /** A saved zikr's edit button opens the dialog filled with it; the changed name is saved over it and listed. */
    @Test
    fun editDialogSavesTheChangedName() {
        runBlocking {
            GlobalContext.get().get<LansalorRepository>()
                .saveLansalor(LansalorModel(0, "My zikr", "سُبْحَانَ اللَّهِ", "Glory be to Allah", 33, true, 0, 5))
        }
        val activity = Robolectric.buildActivity(LansalorActivityNew::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(Screens.click(root, "My lansalor"))
        assertTrue(settled(root) { "My zikr" in it })
        // the row's edit button: the first of its two icon buttons (the second, delete, is described "clear")
        tap(rowButtons(root).minBy { it.boundsInRoot.left })
        val dialog = ShadowDialog.getLatestDialog()
        val form = dialog.window!!.decorView
        val name = fields(form).first()
        assertEquals("My zikr", name.config[SemanticsProperties.EditableText].text)
        type(name, "Morning zikr")
        assertTrue(Screens.click(form, activity.getString(R.string.button_label_two_026d)))
        assertTrue(settled(root) { it.containsAll(listOf("Morning zikr", "Count: 5/33")) && "My zikr" !in it })
        assertFalse(dialog.isShowing)
    }

    /**
     * Robolectric draws no frames, and Compose measures a list that came in after the first layout only when it
     * draws: each pass here lays the Compose views out as a frame would.
     */
    private fun settled(root: View, done: (List<String>) -> Boolean) = Screens.settleUntil {
        Screens.layOut(root)
        done(Screens.texts(root))
    }

    private fun settledTexts(root: View): List<String> {
        repeat(3) { Screens.layOut(root); Screens.settle(100) }
        return Screens.texts(root)
    }

    private fun buttonsWithoutText(root: View) = Screens.semantics(root)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }

    /** The rows' icon buttons (below the tabs, smaller than a row or the + button). */
    private fun rowButtons(root: View): List<SemanticsNode> {
        val tabs = Screens.semantics(root).first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("My lansalor") }
        return buttonsWithoutText(root).filter { it.boundsInRoot.top > tabs.boundsInRoot.bottom && it.boundsInRoot.width < 40f }
    }

    private fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke().also { Screens.settle(500) }

    private fun fields(form: View) = Screens.semantics(form).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }

    private fun type(field: SemanticsNode, text: String) = field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}
