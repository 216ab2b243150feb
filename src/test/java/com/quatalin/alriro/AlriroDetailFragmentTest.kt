package com.quatalin.alriro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.alriro.callbacks.AlriroListAdapter
import app.alriro.callbacks.AlriroShareBottomSheet
import app.alriro.callbacks.KitabAdapter
import app.databinding.AlriroBinding4
import app.databinding.AlriroItemBinding2
import app.repository.AlriroRepository
import com.quatalin.BundledDataRule
import com.quatalin.alriro.collection.AddAlriroBookmarkBottomSheet
import app.databinding.KitabItemBinding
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

/** A hadith's detail page: its options dialog, the share sheet and the bookmark sheet. */
@RunWith(RobolectricTestRunner::class)
class AlriroDetailFragmentTest {

    @get:Rule val bundledData = BundledDataRule()

    /** Options → Share → "Arabic" → Share: the text sent holds the Arabic and the reference, not the translation. */
    @Test
    fun shareSendsTheChosenParts() {
        val detail = openDetail()
        detail.onSpeedClick() // the player bar's options button
        idle()
        detail.appCompatDelegate!!.findViewById<View>(R.id.share_button)!!.performClick()
        idle()
        val sheet = detail.childFragmentManager.fragments.single { it is AlriroShareBottomSheet }
        click(sheet.requireView(), "Arabic")
        click(sheet.requireView(), "Share")

        val sent = shadowOf(detail.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("نَصٌّ عَرَبِيٌّ لِلْمِثَالِ 1"))
        assertFalse(text.contains("نمونہ حدیث نمبر 1"))
        assertTrue(text.contains("#1"))
    }

    /** Options → the favourite row → the collections sheet → "Bookmark" → Save: hadith 1 of book 1 is bookmarked. */
    @Test
    fun favouriteSavesABookmark() {
        val detail = openDetail()
        detail.onSpeedClick()
        idle()
        val options = detail.appCompatDelegate!!.findViewById<View>(R.id.share_button)!!.rootView
        DataBindingUtil.getBinding<AlriroItemBinding2>(find(options) { DataBindingUtil.getBinding<AlriroItemBinding2>(it) != null }!!)!!
            .favoriteLayout.performClick()
        idle()
        val sheet = detail.childFragmentManager.fragments.single() as AddAlriroBookmarkBottomSheet
        assertEquals(listOf("Default"), sheet.items.map { it.name })
        click(sheet.requireView(), "Bookmark")
        click(sheet.requireView(), "Save")

        assertTrue(detail.childFragmentManager.fragments.isEmpty())
        val status = runBlocking { GlobalContext.get().get<AlriroRepository>().collectBookmarkStatus(listOf(1 to 1)).first() }
        assertTrue(status.getValue(1 to 1).state)
    }

    private fun openDetail(): AlriroDetailFragment {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AlriroActivity::class.java).putExtra("BOOK_ID", 1)
        val activity = Robolectric.buildActivity(AlriroActivity::class.java, intent).setup().get()
        idle()
        DataBindingUtil.getBinding<KitabItemBinding>(list<KitabAdapter>(activity).getChildAt(0))!!.container.performClick()
        idle()
        DataBindingUtil.getBinding<AlriroBinding4>(list<AlriroListAdapter>(activity).getChildAt(0))!!.cardView.performClick()
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as AlriroDetailFragment
    }

    private fun click(root: View, text: String) {
        find(root) { it is TextView && it.text.toString() == text }!!.performClick()
        idle()
    }

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private inline fun <reified A> list(activity: Activity): RecyclerView =
        find(activity.window.decorView) { it is RecyclerView && it.adapter is A } as RecyclerView

    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }
}
