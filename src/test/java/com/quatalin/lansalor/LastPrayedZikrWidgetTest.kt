package com.quatalin.lansalor

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.repository.AssetRepository
import app.repository.LansalorRepository
import com.quatalin.Screens
import com.quatalin.core.models.LansalorModel
import com.quatalin.widget.LansalorWidgetReciever
import com.quatalin.widget.endWidgets
import com.quatalin.widget.nameTheProcess
import com.quatalin.widget.systemUpdate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The zikr widget shows the zikr last counted on the tasbeeh counter, with its count. */
@RunWith(RobolectricTestRunner::class)
class LastPrayedZikrWidgetTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        nameTheProcess(app)
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
    }

    @After
    fun stopApp() = endWidgets(app)

    @Test
    fun countedZikrShowsOnTheWidget() {
        val zikr = LansalorModel(0, "My zikr", "سُبْحَانَ اللَّهِ", "Glory be to Allah", 7, true, 0, 0)
        runBlocking { GlobalContext.get().get<LansalorRepository>().saveLansalor(zikr) }
        val controller = Robolectric.buildActivity(LansalorActivityNew::class.java).setup()
        val activity = controller.get()
        Screens.settle(2000)
        assertTrue(Screens.click(activity.window.decorView, "My lansalor"))
        assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains(zikr.zikrTitle) })
        assertTrue(Screens.click(activity.window.decorView, zikr.zikrTitle))
        assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains(zikr.zikr) })
        // Three taps on the counter's ring (the clickable node with no description and nothing inside), then leave.
        repeat(3) {
            nodes(activity.window.decorView).single {
                it.config.getOrNull(SemanticsActions.OnClick) != null &&
                    it.config.getOrNull(SemanticsProperties.ContentDescription) == null && it.children.isEmpty()
            }.config[SemanticsActions.OnClick].action!!.invoke()
            Screens.settle(200)
        }
        controller.pause()
        Screens.settle(500)

        val texts = Screens.texts(systemUpdate(app, LansalorWidgetReciever::class.java, 5) { "3/7" in Screens.texts(it) })
        assertTrue(texts.toString(), "3/7" in texts)
    }

    private fun nodes(view: View): List<SemanticsNode> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
