package com.quatalin.lansalor

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.repository.LansalorRepository
import com.quatalin.Screens
import com.quatalin.core.models.LansalorModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Saves [zikr], opens the tasbeeh screen's my-zikr page and taps the zikr: the counter opens for it. */
fun openCounter(zikr: LansalorModel): ActivityController<LansalorActivityNew> {
    runBlocking { GlobalContext.get().get<LansalorRepository>().saveLansalor(zikr) }
    val controller = Robolectric.buildActivity(LansalorActivityNew::class.java).setup()
    val activity = controller.get()
    Screens.settle(2000)
    assertTrue(Screens.click(activity.window.decorView, "My lansalor"))
    assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains(zikr.zikrTitle) })
    assertTrue(Screens.click(activity.window.decorView, zikr.zikrTitle))
    assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains(zikr.zikr) })
    return controller
}

/** The counter's ring: the clickable node with no description and nothing inside (the count is drawn on it). */
fun counterRing(activity: LansalorActivityNew): SemanticsNode =
    Screens.semantics(activity.window.decorView).single {
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null && it.children.isEmpty()
    }

/** Clicks [node] as a finger would, and lets the click's work settle. */
fun tap(node: SemanticsNode) {
    node.config[SemanticsActions.OnClick].action!!.invoke()
    Screens.settle(200)
}
