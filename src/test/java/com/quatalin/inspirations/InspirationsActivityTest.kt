package com.quatalin.inspirations

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BackendRule
import com.quatalin.Screens
import app.inspirations.InspirationsAdapter
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Inspirations: the posts the backend (its replacement on localhost) publishes, page after page. */
@RunWith(RobolectricTestRunner::class)
class InspirationsActivityTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stop() = com.quatalin.forgetApp()

    /** The first page (posts/lang/…/from/) holds posts 7 and 8; the next page is asked from post 8 on and holds 9. */
    @Test
    fun postsArePagedByTheLastPost() {
        backend.server.publish("", posts(7, 8))
        backend.server.publish("8", posts(9))
        // The system creates the manifest's providers at start; the posts' images load through Picasso's.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val activity = Screens.open(Intent(ApplicationProvider.getApplicationContext(), InspirationsActivity::class.java))
        Screens.settle(3000)

        val list = find(activity.window.decorView) as RecyclerView
        val shown = (list.adapter as InspirationsAdapter).currentList!!.map { it.id }
        assertEquals(listOf(7, 8, 9), shown)
    }

    private fun posts(vararg ids: Int) = """{"success":true,"message":"","data":{"posts":[${
        ids.joinToString(",") { """{"id":$it,"path":"$it.jpg","type":"image","language":"english"}""" }}]}}"""

    private fun find(view: android.view.View): android.view.View? = if (view is RecyclerView) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
