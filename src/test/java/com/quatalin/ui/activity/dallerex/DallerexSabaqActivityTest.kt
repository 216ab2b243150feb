package com.quatalin.ui.activity.dallerex

import app.repository.AssetRepository
import com.quatalin.BackendRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Qaida as the More menu opens it. */
@RunWith(RobolectricTestRunner::class)
class DallerexSabaqActivityTest {

    @get:Rule val backend = BackendRule()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The lesson grid lists the qaida lessons. */
    @Test
    fun showsLessons() {
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        val activity = Robolectric.buildActivity(DallerexSabaqActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Dallerex nooraniya", "Sabaq: 1", "Sabaq: 18")))
    }

    /** The More tab's qaida tile, tapped before the qaida is on the device: it downloads what the content host serves, then opens the lessons. */
    @Test
    fun moreTabTileDownloadsTheQaidaThenOpensIt() {
        val pdf = "%PDF-1.4 qaida".toByteArray()
        backend.server.publishMedia("/content/dallerex.pdf", pdf)
        val dashboard = Screens.dashboard()
        dashboard.binding.bottomNav.selectedItemId = R.id.navigation_more
        Screens.settle(500)
        dashboard.viewModel.onItemClicked(dashboard.viewModel.itemList.first { it.action == Action.DALLEREX })

        val opened = Screens.next(dashboard)!!
        assertArrayEquals(pdf, File(dashboard.filesDir, "dallerex.pdf").readBytes())
        assertEquals(DallerexSabaqActivity::class.java.name, opened.component!!.className)
        assertEquals(false, opened.getBooleanExtra("isDallerexEnglish", true))
    }
}
