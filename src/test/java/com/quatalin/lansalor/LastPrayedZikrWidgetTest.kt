package com.quatalin.lansalor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.repository.AssetRepository
import com.quatalin.Screens
import com.quatalin.core.models.LansalorModel
import com.quatalin.widget.LansalorWidgetReciever
import com.quatalin.widget.endWidgets
import com.quatalin.widget.nameTheProcess
import com.quatalin.widget.systemUpdate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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
        val controller = openCounter(zikr)
        val activity = controller.get()
        // Three taps on the counter's ring (the clickable node with no description and nothing inside), then leave.
        repeat(3) { tap(counterRing(activity)) }
        controller.pause()
        Screens.settle(500)

        val texts = Screens.texts(systemUpdate(app, LansalorWidgetReciever::class.java, 5) { "3/7" in Screens.texts(it) })
        assertTrue(texts.toString(), "3/7" in texts)
    }
}
