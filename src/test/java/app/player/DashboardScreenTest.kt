package app.player

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.quatalin.BackendRule
import com.quatalin.Screens
import com.quatalin.R
import com.quatalin.core.models.HeaderStory
import com.quatalin.core.models.Media
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dashboard's header: the stories row, filled from the content API (the backend replacement on localhost). */
@RunWith(RobolectricTestRunner::class)
class DashboardScreenTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stop() = com.quatalin.forgetApp()

    /** The stories the backend holds show in the header's row, one button each; a tap on one opens it in the reels screen. */
    @Test
    fun storiesFromTheBackendShowAndOpen() {
        val image = backend.server.url() + "/story.png"
        backend.server.publish("header_stories", """{"header_stories": [
            {"id": "Story-1", "type": "story", "primaryImageUrl": "$image", "media": [{"type": "image", "url": "$image"}]},
            {"id": "Story-2", "type": "story", "primaryImageUrl": "$image", "media": [{"type": "image", "url": "$image"}]}]}""")
        val dashboard = Screens.dashboard()
        // The stories are fetched off the main thread: wait for the row to show them.
        val stories = { findTagged(dashboard.window.decorView, "headerStories")?.let { clickables(it) }.orEmpty() }
        Screens.settleUntil { stories().size == 2 }
        assertEquals(2, stories().size)
        stories().first().config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle(300)
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals("ReelActivity", opened.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("Story-1", opened.getParcelableExtra<HeaderStory>("data")!!.id)
    }

    /**
     * The Umrah campaign's story, tapped by a guest: the campaign dialog; its first button plays the campaign's
     * tutorial video in the reels screen.
     */
    @Test
    fun umrahStoryShowsTheCampaignDialogWhoseTutorialPlays() {
        backend.server.publish("header_stories", """{"header_stories": [{"id": "umrah", "type": "feature", "primaryImageUrl": "", "media": []}]}""")
        val dashboard = Screens.dashboard()
        val story = { findTagged(dashboard.window.decorView, "headerStories")?.let { clickables(it) }.orEmpty() }
        Screens.settleUntil { story().size == 1 }
        story().single().config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle(300)
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.left_button) != null }
        dialog.findViewById<View>(R.id.image_view).performClick()
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals("ReelActivity", opened.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("video", opened.getParcelableArrayListExtra<Media>("data")!!.single().type)
        assertFalse(dialog.isShowing)
    }

    private fun findTagged(view: View, tag: String): SemanticsNode? = when (view) {
        is RootForTest -> findTagged(view.semanticsOwner.unmergedRootSemanticsNode, tag)
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findTagged(view.getChildAt(it), tag) }
        else -> null
    }

    private fun findTagged(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node
        else node.children.firstNotNullOfOrNull { findTagged(it, tag) }

    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else node.children.flatMap { clickables(it) }
}
