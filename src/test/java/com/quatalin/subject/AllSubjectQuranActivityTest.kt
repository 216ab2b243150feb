package com.quatalin.subject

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

/** The Quran by subject, as the Quran tools' subjects tile opens it, down to the subject's ayat in the reader. */
@RunWith(RobolectricTestRunner::class)
class AllSubjectQuranActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    @Test
    fun subjectOpensItsAyat() {
        val activity = Screens.open(Intent(ApplicationProvider.getApplicationContext(), AllSubjectQuranActivity::class.java))
        Screens.settle(2000)
        // Urdu topics and English subjects, each on its tab.
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Urdu", "English", "رحمت", "ہدایت", "Mercy", "Guidance")))

        assertTrue(Screens.click(activity.window.decorView, "رحمت"))
        Screens.settle(2000)
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(QuranActivity::class.java.name, reader.component!!.className)
        val texts = Screens.texts(Screens.open(reader).window.decorView)
        // The bundled topic "رحمت" is on 1:1 and 1:3.
        assertTrue(texts.containsAll(listOf("الفاتحة - 1", "الفاتحة - 3")))
        assertFalse(texts.contains("الفاتحة - 2"))
    }

    /** Typing in a tab's search field filters its list; a tapped row of the filtered list opens that subject. */
    @Test
    fun searchFiltersAndOpensTheFoundSubject() {
        val activity = Screens.open(Intent(ApplicationProvider.getApplicationContext(), AllSubjectQuranActivity::class.java))
        Screens.settle(2000)
        val english = (activity as AllSubjectQuranActivity).supportFragmentManager.fragments
            .map { it as SubjectListFragment }.single { it.language == "ENGLISH" }
        english.searchEditText.setText("GUID")
        Screens.settle(500)
        assertEquals(listOf("Guidance"), english.subjects.map { it.subject })
        assertFalse(Screens.texts(english.requireView()).contains("Mercy"))

        assertTrue(Screens.click(english.requireView(), "Guidance"))
        Screens.settle(2000)
        val texts = Screens.texts(Screens.open(shadowOf(activity).nextStartedActivity).window.decorView)
        assertTrue(texts.contains("الفاتحة - 6"))
        assertFalse(texts.contains("الفاتحة - 1"))
    }
}
