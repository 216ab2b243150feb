package com.quatalin.prayer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.repository.AssetRepository
import app.repository.PrayerRepository
import com.quatalin.R
import com.quatalin.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Setting the prayer location: a city searched by name and picked; the method follows its country. */
@RunWith(RobolectricTestRunner::class)
class PrayerLocationFragmentTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Before
    fun freshAlarmScheduler() = com.quatalin.prayer.freshAlarmScheduler()

    @Test
    fun pickedCityIsSavedWithItsCountrysMethod() {
        // The bundled city and method tables, as the first run copies them.
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        val repository = GlobalContext.get().get<PrayerRepository>()
        val activity = Robolectric.buildActivity(PrayerActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(R.id.location)
        idle()

        pick(activity.window.decorView, "Lon", "London")
        assertEquals("London", repository.getCity()!!.city)
        assertEquals("London", repository.getCityName())
        assertEquals("MUSLIM_WORLD_LEAGUE", repository.getMethodName())

        pick(activity.window.decorView, "Makk", "Makkah")
        assertEquals("Makkah", repository.getCityName())
        assertEquals("UMM_AL_QURA", repository.getMethodName())
    }

    /** Types [query] into the search field and taps the result row that shows [city]. */
    private fun pick(window: View, query: String, city: String) {
        val field = { find(root(window)) { it.config.getOrNull(SemanticsActions.SetText) != null } }
        Screens.settleUntil { field() != null }
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        val row = {
            find(root(window)) { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && find(node) { n ->
                    n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(city) } == true } != null
            }
        }
        Screens.settleUntil { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Lets the main looper and the IO work behind it (Room, the method lookup) finish. */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    private fun root(view: View): SemanticsNode = roots(view).last().semanticsOwner.unmergedRootSemanticsNode

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(node: SemanticsNode, predicate: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (predicate(node)) node else node.children.firstNotNullOfOrNull { find(it, predicate) }
}
