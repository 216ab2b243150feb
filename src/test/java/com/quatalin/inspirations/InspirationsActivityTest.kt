package com.quatalin.inspirations

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BackendRule
import com.quatalin.Screens
import app.inspirations.InspirationsAdapter
import com.quatalin.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Inspirations: the posts the backend (its replacement on localhost) publishes, page after page. */
@RunWith(RobolectricTestRunner::class)
class InspirationsActivityTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stop() {
        forgetPicasso()
        com.quatalin.forgetApp()
    }

    /** The first page (posts/lang/…/from/) holds posts 7 and 8; the next page is asked from post 8 on and holds 9. */
    @Test
    fun postsArePagedByTheLastPost() {
        backend.server.publish("", posts(7, 8))
        backend.server.publish("8", posts(9))
        assertEquals(listOf(7, 8, 9), list(open()).currentList!!.map { it.id })
    }

    /** The menu's language sheet: choosing English asks the posts again in English and shows those. */
    @Test
    fun chosenLanguageShowsItsPosts() {
        backend.server.publish("", posts(7, 8, language = "urdu"))
        val activity = open()
        backend.server.publish("", posts(20))
        shadowOf(activity).clickMenuItem(R.id.item_language_setting)
        Screens.settle(500)
        val sheet = page(activity).childFragmentManager.fragments.filterIsInstance<FragmentLanguageSelection>().single()
        assertTrue(Screens.click(sheet.dialog!!.window!!.decorView, "ENGLISH"))
        Screens.settle(2000)

        assertEquals("english", (page(activity) as InspirationBaseFragment).viewModel.navigator!!.requestParams.lang)
        assertEquals(listOf("english/20.jpg"), list(activity).currentList!!.map { it.imageCompletePath.substringAfter("image/") })
    }

    /** A tapped post opens on its own page, whose Share sends the shown image as a PNG through the file provider. */
    @Test
    fun sharedPostSendsItsImage() {
        // Images come from the content host; here Picasso (one per process, so replaced) is handed one image for any of its paths.
        forgetPicasso()
        Picasso.setSingletonInstance(Picasso.Builder(ApplicationProvider.getApplicationContext()).addRequestHandler(object : RequestHandler() {
            override fun canHandleRequest(data: Request) = data.uri.host == "content.example"
            override fun load(request: Request, networkPolicy: Int) =
                Result(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK)
        }).build())
        backend.server.publish("", posts(7))
        val activity = open()
        // The row's image (item_inspiration: card, column, image) opens the post.
        val row = (find(activity.window.decorView) as RecyclerView).getChildAt(0) as android.view.ViewGroup
        (row.getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        Screens.settle(1000)
        assertTrue(page(activity) is FragmentInspirationSingleImageView)

        shadowOf(activity).clickMenuItem(R.id.item_share_inspiration)
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        assertEquals("content://com.quatalin.fileprovider/cache/imageview/image.png",
            share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
    }

    /** A link whose model is not JSON opens the posts all the same. */
    @Test
    fun linkWithABadModelStillShowsThePosts() {
        backend.server.publish("", posts(7))
        val activity = open(Uri.parse("https://app.example/inspiration?model=not%20json"))
        assertEquals(listOf(7), list(activity).currentList!!.map { it.id })
    }

    private fun forgetPicasso() = Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)

    private fun open(link: Uri? = null): FragmentActivity {
        // The system creates the manifest's providers at start; the posts' images load through Picasso's.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        return (Screens.open(Intent(ApplicationProvider.getApplicationContext(), InspirationsActivity::class.java).setData(link)) as FragmentActivity)
            .also { Screens.settle(3000) }
    }

    private fun page(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.first()

    private fun list(activity: FragmentActivity) = (find(activity.window.decorView) as RecyclerView).adapter as InspirationsAdapter

    private fun posts(vararg ids: Int, language: String = "english") = """{"success":true,"message":"","data":{"posts":[${
        ids.joinToString(",") { """{"id":$it,"path":"$it.jpg","type":"image","language":"$language"}""" }}]}}"""

    private fun find(view: android.view.View): android.view.View? = if (view is RecyclerView) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
