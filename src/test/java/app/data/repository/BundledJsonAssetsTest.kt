package app.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data2.EventRepository
import app.data2.LastSeenRepository
import app.data2.TajweedRepository
import com.quatalin.core.common.enums.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The bundled JSON assets, read by the repositories the Koin graph creates. */
@RunWith(RobolectricTestRunner::class)
class BundledJsonAssetsTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Tajweed rules in the reader's language, the surahs of each juz, the rating policies and a Hijri date's events parse. */
    @Test
    fun assetsParseIntoTheirModels() {
        ApplicationProvider.getApplicationContext<Application>()
        val koin = GlobalContext.get()
        assertEquals("غنہ", koin.get<TajweedRepository>().getTajweedRules(Language.URDU).first().title)
        assertEquals("Ghunnah", koin.get<TajweedRepository>().getTajweedRules(Language.ENGLISH).first().title)
        assertTrue(koin.get<LastSeenRepository>().getListOfSurahInJuz().listOfSurahInJuz.isNotEmpty())
        assertTrue(koin.get<app.data2.PoliciesStore>().getCachedPolicies().appRatingPolicies.policies.isNotEmpty())
        assertTrue(koin.get<EventRepository>().getEventById(0).eventDate.endsWith("Muharram"))
    }
}
