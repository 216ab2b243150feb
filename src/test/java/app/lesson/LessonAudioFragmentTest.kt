/*
 * Opens the first type-A lesson the way a tap on its row in the lesson list does, then tests what
 * a tap on a lesson row with audio does. With a clip on the local host, the row downloads it to
 * understanding_quran/<folder>/<audioName> under filesDir and plays it. A host that sends no ETag
 * still leads to playback. A missing clip closes the progress dialog and leaves no file. A
 * recreated screen keeps one lesson fragment. firstTypeALessonRow does the navigation and returns
 * the fragment and a Row, which holds the tapped view, the clip name, the lesson folder and the
 * file the download must produce.
 */
package app.lesson

import android.view.View
import android.widget.ExpandableListView
import app.adapters.LessonAdapter
import app.databinding.LessonABindingBase
import com.quatalin.BackendRule
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.models.UnderstandQuranItemModel
import com.quatalin.ui.activity.UnderstandQuranActivity
import com.quatalin.ui.activity.UnderstandQuranDetailActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Understand-Quran lesson audio: a row of a type-A lesson downloads its missing clip, then plays it. */
@RunWith(RobolectricTestRunner::class)
class LessonAudioFragmentTest {
    /**
     * Order 0 makes this the outer rule, so the host is running before the bundled-data rule sets
     * up its data.
     */
    @get:Rule(order = 0) val backend = BackendRule()

    @get:Rule(order = 1) val bundledData = BundledDataRule()

    @Test
    fun tappedRowDownloadsItsAudioIntoTheLessonFolderAndPlaysIt() {
        val (fragment, row) = firstTypeALessonRow()
        val clip = byteArrayOf(7, 1, 4, 2)
        // The clip is published at the path that lesson_audio_path builds from this row's folder
        // and name, so the app's request has to match it exactly.
        backend.server.publishMedia("/content/" + fragment.getString(R.string.lesson_audio_path, row.folder, row.audioName), clip)
        // ShadowMediaPlayer can only prepare a data source that has media info registered for it:
        // here 1000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(row.saved.absolutePath), ShadowMediaPlayer.MediaInfo(1_000, 0))

        row.view.performClick()

        // Playback only starts once the file is saved, so waiting for isPlaying also waits for the
        // download.
        assertTrue(Screens.settleUntil { fragment.mediaPlayer?.isPlaying == true })
        assertArrayEquals(clip, row.saved.readBytes())
    }

    /** A host that sends no ETag: the downloaded clip plays, as there is nothing to check it against. */
    @Test
    fun clipFromAHostWithoutETagPlays() {
        val (fragment, row) = firstTypeALessonRow()
        val clip = byteArrayOf(7, 1, 4, 2)
        // Port 0 lets the system choose a free port, which is read back from host.address.
        val host = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path gets a 200 with the clip bytes, and no ETag header is set.
        host.createContext("/") { exchange -> exchange.sendResponseHeaders(200, clip.size.toLong()); exchange.responseBody.use { it.write(clip) } }
        host.start()
        try {
            System.setProperty("quatalin.backend", "http://localhost:" + host.address.port)
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(row.saved.absolutePath), ShadowMediaPlayer.MediaInfo(1_000, 0))

            row.view.performClick()

            assertTrue(Screens.settleUntil { fragment.mediaPlayer?.isPlaying == true })
        } finally {
            // The host is stopped at once, even when an assertion fails.
            host.stop(0)
        }
    }

    /** A clip the host doesn't have: the progress dialog closes, no file is left and nothing plays. */
    @Test
    fun missingClipLeavesNoFileAndPlaysNothing() {
        val (fragment, row) = firstTypeALessonRow()

        // Nothing was published for this row, so the download finds no clip.
        row.view.performClick()

        assertTrue(Screens.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == false })
        assertFalse(row.saved.exists())
        // The fragment's player exists but was never started.
        assertFalse(fragment.mediaPlayer!!.isPlaying)
    }

    /** The lesson screen recreated, as when the device turns: the lesson shows once, not a second copy over it. */
    @Test
    fun recreatedLessonScreenShowsItsLessonOnce() {
        val (fragment, _) = firstTypeALessonRow()
        // A second detail screen is built from the same intent so that recreate can run through
        // its controller.
        val screen = Robolectric.buildActivity(UnderstandQuranDetailActivity::class.java, fragment.requireActivity().intent).setup()
        screen.recreate()
        Screens.settle(500)
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<LessonAudioFragment>().size)
    }

    private class Row(val view: View, val audioName: String, val folder: String, val saved: File)

    /** The first type-A lesson, opened as a tap on its row in the lesson list does, and its first row with audio. */
    private fun firstTypeALessonRow(): Pair<LessonAudioFragment, Row> {
        val list = Robolectric.buildActivity(UnderstandQuranActivity::class.java).setup().get()
        Screens.settle(500)
        val lessons = list.binding.expandableList
        val adapter = lessons.expandableListAdapter
        /**
         * Pairs each group index with each of its child indices and keeps the first child whose
         * lessonType is A in any letter case; first throws if no such lesson exists.
         */
        val (group, child) = (0 until adapter.groupCount).flatMap { g -> (0 until adapter.getChildrenCount(g)).map { g to it } }
            .first { (g, c) -> (adapter.getChild(g, c) as UnderstandQuranItemModel).lessonType.equals("A", true) }
        /**
         * The group has to be expanded before the child has a flat list position that can be
         * clicked.
         */
        lessons.expandGroup(group)
        lessons.performItemClick(lessons, lessons.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0)
        val detail = Screens.open(shadowOf(list).nextStartedActivity) as UnderstandQuranDetailActivity

        val fragment = detail.supportFragmentManager.fragments.filterIsInstance<LessonAudioFragment>().single()
        val rows = fragment.binding.recyclerView
        /**
         * Measuring and laying out over a very tall area makes the list bind its rows, so they can
         * be found as child views.
         */
        rows.measure(0, 0); rows.layout(0, 0, 1080, 20_000)
        val holder = (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) as LessonAdapter.LessonViewHolder }
            .first { (it.binding as? LessonABindingBase)?.mItem?.audioName?.isNotEmpty() == true }
        val audioName = (holder.binding as LessonABindingBase).mItem.audioName
        /**
         * The folder is the lesson number as formatLessonNumber writes it; the same value goes
         * into the clip's URL and into the saved path.
         */
        val folder = fragment.formatLessonNumber(fragment.lessonNumber)
        return fragment to Row(holder.itemView, audioName, folder, File(detail.filesDir, "understanding_quran/$folder/$audioName"))
    }
}
