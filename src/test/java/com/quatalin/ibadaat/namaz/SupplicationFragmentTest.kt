package com.quatalin.ibadaat.namaz

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.quatalin.R
import com.quatalin.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The supplications (duas): the More tab's Supplications tile opens them in two tabs, Urdu (tbl_dua_Urdu) and English
 * (tbl_dua); a tapped dua opens the dua pager, whose tabs page from dua to dua.
 */
@RunWith(RobolectricTestRunner::class)
class SupplicationFragmentTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun supplicationsListBothTablesAndPageThroughTheDuas() {
        val namaz = openSupplications()
        val viewModel = namaz.viewModel
        val urdu = viewModel.allDuas!!.distinctBy { it.id }
        val english = viewModel.categoryDuas!!.distinctBy { it.id }
        assertTrue(urdu.isNotEmpty() && english.size > 1)
        // Urdu tab: one card per dua of tbl_dua_Urdu, numbered, under the count of its table's rows.
        var texts = Screens.texts(namaz.window.decorView)
        urdu.forEachIndexed { i, dua -> assertTrue(texts.toString(), "%02d".format(i + 1) in texts && dua.title in texts) }
        assertTrue(texts.toString(), namaz.getString(R.string.supplication_item_template, "1") in texts)
        // English tab: tbl_dua's duas.
        assertTrue(Screens.click(namaz.window.decorView, "English"))
        Screens.frames(namaz)
        texts = Screens.texts(namaz.window.decorView)
        english.forEach { assertTrue(texts.toString(), it.title in texts) }
        assertFalse(texts.toString(), urdu.first().title in texts)
        // A tapped dua opens the pager on its text; the next tab pages to the next dua.
        assertTrue(Screens.click(namaz.window.decorView, english[0].title))
        Screens.frames(namaz)
        val host = namaz.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is NamazDuaPagerFragment)
        texts = Screens.texts(namaz.window.decorView)
        assertTrue(texts.toString(), english[0].arabic in texts && english[0].english in texts && english[0].reference in texts)
        assertTrue(Screens.click(namaz.window.decorView, english[1].title))
        Screens.frames(namaz)
        texts = Screens.texts(namaz.window.decorView)
        assertTrue(texts.toString(), english[1].arabic in texts && english[1].english in texts)
        assertFalse(texts.toString(), english[0].arabic in texts)
    }

    /** A swipe to the English page shows tbl_dua's duas, as a tap on the English tab does. */
    @Test
    fun aSwipeToTheEnglishPageShowsItsDuas() {
        val namaz = openSupplications()
        val urdu = namaz.viewModel.allDuas!!.distinctBy { it.id }
        val english = namaz.viewModel.categoryDuas!!.distinctBy { it.id }
        val pager = Screens.semantics(namaz.window.decorView).first { it.config.getOrNull(SemanticsActions.PageRight) != null }
        assertTrue(pager.config[SemanticsActions.PageRight].action!!.invoke())
        Screens.settle(500)
        Screens.frames(namaz)
        val texts = Screens.texts(namaz.window.decorView)
        english.forEach { assertTrue(texts.toString(), it.title in texts) }
        assertFalse(texts.toString(), urdu.first().title in texts)
    }

    /** Pins: a long press selects a dua, Confirm pins it (stored), and the pinned dua heads the list with a pin. */
    @Test
    fun aPinnedDuaComesFirst() {
        val namaz = openSupplications()
        val viewModel = namaz.viewModel
        val last = viewModel.items.value.last().namazDuaItem
        assertTrue(longClick(namaz.window.decorView, last.title))
        assertTrue(viewModel.selectionMode.value)
        shadowOf(namaz).clickMenuItem(R.id.confirmBookmarks)
        assertTrue(Screens.settleUntil { viewModel.items.value.first().namazDuaItem.id == last.id })
        Screens.frames(namaz)
        assertFalse(viewModel.selectionMode.value)
        assertEquals(listOf(last.id), viewModel.pins.value!!.map { it.supplicationId })
        val texts = Screens.texts(namaz.window.decorView)
        val shown = viewModel.allDuas!!.map { it.title }.distinct().sortedBy { texts.indexOf(it) }
        assertEquals(texts.toString(), last.title, shown.first())
        assertTrue(Screens.semantics(namaz.window.decorView).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("pin icon") })
    }

    /** Long-presses the innermost node with a long-click action that holds [text], as a finger would. */
    private fun longClick(view: View, text: String): Boolean {
        val node = Screens.semantics(view).lastOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnLongClick) != null &&
                generateSequence(listOf(node)) { it.flatMap { c -> c.children }.ifEmpty { null } }.flatten()
                    .any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        } ?: return false
        return node.config[SemanticsActions.OnLongClick].action!!.invoke().also { Screens.settle(300) }
    }
}
