/*
 * Drives a hadith's detail page in the sample book. openDetail walks to the first chapter's first
 * hadith and returns the detail fragment from the nav host. Each test then opens the options
 * dialog with onSpeedClick and follows the sheets it leads to, which appear among the detail
 * fragment's child fragments. The share test reads the ACTION_SEND intent the activity started.
 * The bookmark test checks the saved state through AlriroRepository, taken from Koin.
 */
package com.quatalin.alriro

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.alriro.callbacks.AlriroListAdapter
import app.alriro.callbacks.AlriroShareBottomSheet
import app.databinding.AlriroBinding4
import app.databinding.AlriroItemBinding2
import app.repository.AlriroRepository
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.quatalin.alriro.collection.AddAlriroBookmarkBottomSheet
import com.quatalin.alriro.collection.RemoveAlriroBookmarkBottomSheet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quatalin.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A hadith's detail page: its options dialog, the share sheet and the bookmark sheet. */
@RunWith(RobolectricTestRunner::class)
class AlriroDetailFragmentTest {

    @get:Rule val bundledData = BundledDataRule()

    /** Options → Share → "Arabic" → Share: the text sent holds the Arabic and the reference, not the translation. */
    @Test
    fun shareSendsTheChosenParts() {
        val detail = openDetail()
        detail.onSpeedClick() // the player bar's options button
        Screens.settle()
        // The options dialog's views are reached through the fragment's appCompatDelegate, not
        // through its own view tree.
        detail.appCompatDelegate!!.findViewById<View>(R.id.share_button)!!.performClick()
        Screens.settle()
        // single fails if there is no share sheet or more than one.
        val sheet = detail.childFragmentManager.fragments.single { it is AlriroShareBottomSheet }
        click(sheet.requireView(), "Arabic")
        click(sheet.requireView(), "Share")

        // nextStartedActivity returns the share intent, and its EXTRA_TEXT is the text that would
        // be sent.
        val sent = shadowOf(detail.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("نَصٌّ عَرَبِيٌّ لِلْمِثَالِ 1"))
        assertFalse(text.contains("نمونہ حدیث نمبر 1"))
        assertTrue(text.contains("#1"))
    }

    /**
     * Options → the favourite row → the collections sheet → "Bookmark" → Save: hadith 1 of book 1 is bookmarked;
     * the favourite row again → the remove sheet, which lists the collections → Remove: the bookmark is gone, and a toast says so.
     */
    @Test
    fun favouriteSavesABookmarkThenRemovesIt() {
        val detail = openDetail()
        val sheet = favourite(detail) as AddAlriroBookmarkBottomSheet
        // Only the Default collection exists at this point.
        assertEquals(listOf("Default"), sheet.items.map { it.name })
        click(sheet.requireView(), "Bookmark")
        click(sheet.requireView(), "Save")

        // Save dismisses the sheet, leaving the detail fragment with no child fragments.
        assertTrue(detail.childFragmentManager.fragments.isEmpty())
        val repository = GlobalContext.get().get<AlriroRepository>()
        // The status flow is read once with first(). getValue throws if pair 1 to 1 is missing, so
        // this also checks that the pair was reported.
        assertTrue(runBlocking { repository.collectBookmarkStatus(listOf(1 to 1)).first() }.getValue(1 to 1).state)

        // Once the hadith is bookmarked, the same favourite row opens the remove sheet instead.
        val remove = favourite(detail) as RemoveAlriroBookmarkBottomSheet
        val rows = Screens.find(remove.requireView()) { it is RecyclerView } as RecyclerView
        // One row: the single collection that holds the bookmark.
        assertEquals(1, rows.childCount)
        click(remove.requireView(), remove.getString(R.string.remove))
        assertTrue(detail.childFragmentManager.fragments.isEmpty())
        // After removal, the pair may be missing from the map or report false, and both count as
        // not bookmarked.
        assertFalse(runBlocking { repository.collectBookmarkStatus(listOf(1 to 1)).first() }[1 to 1]?.state ?: false)
        assertEquals(detail.getString(R.string.bookmark_removed), ShadowToast.getTextOfLatestToast())
    }

    /** Options → the favourite row: the bookmark sheet it opens. */
    private fun favourite(detail: AlriroDetailFragment): Fragment {
        detail.onSpeedClick()
        Screens.settle()
        // The root view is taken from the share button so the search covers the whole options
        // dialog.
        val options = detail.appCompatDelegate!!.findViewById<View>(R.id.share_button)!!.rootView
        // The favourite row belongs to the first view found bound to AlriroItemBinding2.
        DataBindingUtil.getBinding<AlriroItemBinding2>(Screens.find(options) { DataBindingUtil.getBinding<AlriroItemBinding2>(it) != null }!!)!!
            .favoriteLayout.performClick()
        Screens.settle()
        // single assumes the opened sheet is the detail fragment's only child.
        return detail.childFragmentManager.fragments.single()
    }

    private fun openDetail(): AlriroDetailFragment {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AlriroActivity::class.java).putExtra("BOOK_ID", 1)
        val activity = Robolectric.buildActivity(AlriroActivity::class.java, intent).setup().get()
        Screens.settle()
        assertTrue(Screens.click(activity.window.decorView, "کتاب اول (نمونہ)"))
        Screens.settle()
        DataBindingUtil.getBinding<AlriroBinding4>(Screens.list<AlriroListAdapter>(activity).getChildAt(0))!!.cardView.performClick()
        Screens.settle()
        // The current destination is the nav host's primaryNavigationFragment, cast to the detail
        // fragment.
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as AlriroDetailFragment
    }

    /**
     * Taps the first TextView whose text matches exactly, fails on !! if there is none, and
     * settles so the tap takes effect before the next step.
     */
    private fun click(root: View, text: String) {
        Screens.find(root) { it is TextView && it.text.toString() == text }!!.performClick()
        Screens.settle()
    }
}
