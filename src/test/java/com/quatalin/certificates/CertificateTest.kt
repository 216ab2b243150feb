package com.quatalin.certificates

import androidx.viewpager.widget.ViewPager
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The certificates from the side menu: a pager of the bundled certificate images. */
@RunWith(RobolectricTestRunner::class)
class CertificateTest {
    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun certificatesArePagedFromTheSideMenu() {
        // the system creates the manifest's providers at start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val dashboard = Screens.dashboard()
        val screen = Screens.open(Screens.fromDrawer(dashboard, Action.CERTIFICATE)) as CertificateActivity
        val pager = screen.findViewById<ViewPager>(com.quatalin.R.id.certificates_view_pager)
        assertEquals(screen.certificates.size, pager.adapter!!.count)
        assertTrue(pager.childCount > 0)
    }
}
