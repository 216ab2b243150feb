package com.quatalin.widget.inspiration

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BackendRule
import com.quatalin.widget.endWidgets
import com.quatalin.widget.nameTheProcess
import com.quatalin.widget.systemUpdate
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily inspiration widget: one of the posts the backend serves, drawn as its image. */
@RunWith(RobolectricTestRunner::class)
class DailyInspirationWidgetTest {
    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The widgets share one view model per process: a new app gets a new one. */
    @Before
    fun start() {
        viewModel = null
        nameTheProcess(app)
    }

    @After
    fun stopApp() {
        viewModel = null
        endWidgets(app)
    }

    @Test
    fun widgetShowsTheImageOfAServedPost() {
        // The widget asks for posts with no language, limit or start: posts/lang/null/limit/null/from/null.
        backend.server.publish("null", """{"success": true, "message": "", "data": {"posts": [{"id": 3, "path": "dawn.png", "type": "image", "language": "en"}]}}""")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(37, 23, BufferedImage.TYPE_INT_RGB), "png", it) }
        backend.server.publishMedia("/media/posts/image/en/dawn.png", png.toByteArray())
        val view = systemUpdate(app, DailyInspirationWidgetReceiver::class.java, 7) { servedImage(it) }
        assertTrue(servedImage(view))
    }

    private fun servedImage(view: View): Boolean = when (view) {
        is ImageView -> (view.drawable as? BitmapDrawable)?.bitmap?.let { it.width == 37 && it.height == 23 } == true
        is ViewGroup -> (0 until view.childCount).any { servedImage(view.getChildAt(it)) }
        else -> false
    }
}
