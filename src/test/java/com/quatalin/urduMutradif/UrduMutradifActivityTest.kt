/*
 * Drives the Urdu synonyms screen on bundled data. The first test clicks a letter, checks that
 * only words under that letter are listed, then clicks a word and inspects the intent started for
 * the Quran reader. The second test sets a word id on the activity's QuranViewModel, adds the
 * pager fragment by hand, turns to page 1 and reads the detail fragment's text.
 */
package com.quatalin.urduMutradif

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.quatalin.quran.QuranActivity
import androidx.appcompat.app.AppCompatActivity
import com.quatalin.quran.QuranViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Shadows.shadowOf

/** Urdu synonyms: the letters, a letter's words, a word into the Quran reader. */
@RunWith(RobolectricTestRunner::class)
class UrduMutradifActivityTest {

    /**
     * The letters and words asserted below, with رحمت as word id 1, come from the data this rule
     * provides.
     */
    @get:Rule val bundledData = BundledDataRule()

    @Test
    fun letterWordsAndReader() {
        val activity = Screens.open(Intent(ApplicationProvider.getApplicationContext(), UrduMutradifActivity::class.java))
        val root = activity.window.decorView
        assertTrue(Screens.texts(root).containsAll(listOf("ر", "ح")))

        // Clicking ر must narrow the list: رحمت (starts with ر) stays and حمد (starts with ح) is
        // gone.
        assertTrue(Screens.click(root, "ر"))
        // Lets the list redraw before its texts are read.
        Screens.settle()
        val words = Screens.texts(root)
        assertTrue(words.contains("رحمت"))
        assertFalse(words.contains("حمد"))

        assertTrue(Screens.click(root, "رحمت"))
        // nextStartedActivity takes the intent the click started off the shadow's queue.
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(QuranActivity::class.java.name, reader.component!!.className)
        // The default 0 keeps a missing extra from matching the expected 1.
        assertEquals(1, reader.getIntExtra("wordId", 0))
        assertTrue(reader.getBooleanExtra("navFromUrduMutradifWordFragment", false))
    }

    /** The synonym pager's second page: the chosen word's entries in detail. */
    @Test
    fun pagerOpensTheDetailPage() {
        val activity = Screens.open(Intent(ApplicationProvider.getApplicationContext(), UrduMutradifActivity::class.java)) as AppCompatActivity
        // Set before the fragment is added, so the pages it creates see word 1.
        activity.getViewModel<QuranViewModel>().selectedWordId = 1
        val pager = UrduMutradifFragment()
        // commitNow creates the fragment's view at once, so its binding can be used below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, pager).commitNow()
        Screens.settle()
        // Index 1 is the pager's second page.
        pager.binding.pager.currentItem = 1
        Screens.settle()
        // single() fails if there is no detail fragment or more than one.
        val detail = pager.childFragmentManager.fragments.filterIsInstance<UrduMutradifDetailFragment>().single()
        // The first argument prints every text found when the check fails.
        assertTrue(Screens.texts(detail.requireView()).toString(), "نمونہ تفصیل (sample data)" in Screens.texts(detail.requireView()))
    }
}
