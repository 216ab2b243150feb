package com.quatalin.certificates

import android.graphics.Matrix
import android.view.InputDevice
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    /** A certificate opened from the pager, zoomed in with two fingers and then back to its first size, shows as it first did. */
    @Test
    fun pinchingBackToStartSizeKeepsTheFittedImage() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val screen = Screens.open(Screens.fromDrawer(Screens.dashboard(), Action.CERTIFICATE)) as CertificateActivity
        Screens.views(screen.findViewById<ViewPager>(com.quatalin.R.id.certificates_view_pager)).first { it.hasOnClickListeners() }.performClick()
        val detail = Screens.open(shadowOf(screen).nextStartedActivity) as CertDetail
        Screens.settle()
        val image = detail.binding.imageView
        val fitted = Matrix(image.imageMatrix)
        // Two fingers 200 px apart spread to 400 (twice the size), then close to 190 (back to the first size).
        fun touch(action: Int, span: Float, pointers: Int = 2) = image.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pointers,
            Array(pointers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(pointers) { MotionEvent.PointerCoords().apply { x = 60f + it * span * 0.6f; y = 60f + it * span * 0.8f; pressure = 1f; size = 1f } },
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
        touch(MotionEvent.ACTION_DOWN, 0f, 1)
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200f)
        touch(MotionEvent.ACTION_MOVE, 300f)
        touch(MotionEvent.ACTION_MOVE, 400f)
        assertTrue(image.imageMatrix != fitted)
        touch(MotionEvent.ACTION_MOVE, 190f)
        assertEquals(fitted, image.imageMatrix)
    }
}
