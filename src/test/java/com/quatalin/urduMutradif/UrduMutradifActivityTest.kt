package com.quatalin.urduMutradif

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.quatalin.quran.QuranActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Urdu synonyms: the letters, a letter's words, a word into the Quran reader. */
@RunWith(RobolectricTestRunner::class)
class UrduMutradifActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    @Test
    fun letterWordsAndReader() {
        val activity = Screens.open(Intent(ApplicationProvider.getApplicationContext(), UrduMutradifActivity::class.java))
        val root = activity.window.decorView
        assertTrue(Screens.texts(root).containsAll(listOf("ر", "ح")))

        assertTrue(Screens.click(root, "ر"))
        Screens.settle()
        val words = Screens.texts(root)
        assertTrue(words.contains("رحمت"))
        assertFalse(words.contains("حمد"))

        assertTrue(Screens.click(root, "رحمت"))
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(QuranActivity::class.java.name, reader.component!!.className)
        assertEquals(1, reader.getIntExtra("wordId", 0))
        assertTrue(reader.getBooleanExtra("navFromUrduMutradifWordFragment", false))
    }
}
