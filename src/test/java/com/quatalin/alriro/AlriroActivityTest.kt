package com.quatalin.alriro

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.alriro.callbacks.AlriroListAdapter
import app.alriro.callbacks.KitabAdapter
import app.databinding.AlriroBinding4
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Hadith books as the dashboard's hadith tab opens them: AlriroActivity with the book's BOOK_ID. */
@RunWith(RobolectricTestRunner::class)
class AlriroActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** Book 1 (the bundled sample Bukhari): its chapters, a chapter's hadith, one hadith's detail page. */
    @Test
    fun bookChapterListAndDetail() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AlriroActivity::class.java).putExtra("BOOK_ID", 1)
        val activity = Robolectric.buildActivity(AlriroActivity::class.java, intent).setup().get()
        Screens.settle()
        assertTrue(texts(activity).contains("کتاب اول (نمونہ)"))

        val chapters = Screens.list<KitabAdapter>(activity)
        assertEquals(2, chapters.adapter!!.itemCount)
        DataBindingUtil.getBinding<app.databinding.KitabItemBinding>(chapters.getChildAt(0))!!.container.performClick()
        Screens.settle()
        assertEquals(R.id.alriroFragment, activity.navController.currentDestination!!.id)
        assertTrue(texts(activity).contains("نمونہ حدیث نمبر 2 کا اردو متن (sample data)"))

        DataBindingUtil.getBinding<AlriroBinding4>(Screens.list<AlriroListAdapter>(activity).getChildAt(0))!!.cardView.performClick()
        Screens.settle()
        assertEquals(R.id.audioMediaItemFragment, activity.navController.currentDestination!!.id)
        assertTrue(texts(activity).containsAll(listOf("نَصٌّ عَرَبِيٌّ لِلْمِثَالِ 1", "نمونہ حدیث نمبر 1 کا اردو متن (sample data)")))
    }

    private fun texts(activity: Activity) = Screens.texts(activity.window.decorView)
}
