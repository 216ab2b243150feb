package com.quatalin.prayer

import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.data.PreferencesManager
import com.quatalin.R
import com.quatalin.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fajr's sound icon opens the azan choice: the free azans are listed on screen, the premium ones stay out while unpaid. */
@RunWith(RobolectricTestRunner::class)
class AzanListTest {

    @get:Rule val prayerApp = PrayerAppRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun fajrSoundIconShowsTheFreeAzans() {
        val screen = openFajrAzans()
        assertTrue(Screens.texts(screen.requireView()).containsAll(listOf("default azan", "Azan 1", "Azan 2 (Short)")))
        val recycler = list(screen)
        assertEquals(24, recycler.adapter!!.itemCount)
        recycler.scrollToPosition(23)
        Screens.settle(300)
        val end = Screens.texts(screen.requireView())
        assertTrue(end.contains("Azan Short\nQari Abdullah Al Zaili"))
        for (premium in listOf(R.string.mentor, R.string.jumuah, R.string.premium_adhan)) assertFalse(app.getString(premium) in end)
    }

    /** A paid user who redeemed one premium azan sees it second in the list; the other premium ones stay out. */
    @Test
    fun aRedeemedPremiumAzanIsListedForAPaidUser() {
        PreferencesManager().putBoolean("paid", true)
        PreferencesManager().putString("redeemProducts", "[\"YEqpAnMaKbw9nhvSv68F\"]")
        val screen = openFajrAzans()
        val texts = Screens.texts(screen.requireView())
        assertEquals(listOf("default azan", app.getString(R.string.jumuah), "Azan 1"),
            texts.filter { it == "default azan" || it == "Azan 1" || it == app.getString(R.string.jumuah) })
        assertEquals(25, list(screen).adapter!!.itemCount)
    }

    /** The prayer screen as the dashboard opens it, then Fajr's row (its sound icon). */
    private fun openFajrAzans(): AzanSelectionFragment {
        saveCity()
        val prayer = Screens.open(Intent(app, PrayerActivity::class.java).putExtra("source", "mainScreen")) as PrayerActivity
        val host = prayer.supportFragmentManager.findFragmentById(R.id.prayer_fragment_container_view)!!
        Screens.click((host.childFragmentManager.primaryNavigationFragment as PrayerTimings).requireView(), "FAJR")
        Screens.settle(500)
        return host.childFragmentManager.primaryNavigationFragment as AzanSelectionFragment
    }

    private fun list(screen: AzanSelectionFragment): RecyclerView {
        val root = screen.requireView() as ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) }.single { it is RecyclerView } as RecyclerView
    }
}
