/*
 * Opens the names activity with a name passed as the extra SelectedName, then checks that the list
 * is scrolled to it. The name at index 40 of ARABIC_NAMES must be the first visible row, showing
 * its one-based number 41, the name, "Al-Jalil" and "The Majestic".
 */
package islam.names.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.data.AllahNameData
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.quatalin.ui.activity.asmaulHusna.AsmaUlHusnaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 99 names searched by name, as the dashboard's name card opens them (extra "SelectedName"). */
@RunWith(RobolectricTestRunner::class)
class NamesViewModelTest {

    @get:Rule val bundledData = BundledDataRule()

    @Test
    fun searchedNameIsShown() {
        val name = AllahNameData.ARABIC_NAMES[40]
        val intent = Intent(ApplicationProvider.getApplicationContext(), AsmaUlHusnaActivity::class.java).putExtra("SelectedName", name)
        val list = find(Screens.open(intent).window.decorView)!!

        // The zero-based list position equals the array index, 40.
        assertEquals(40, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // Row numbers are one-based: index 40 shows "41".
        assertTrue(Screens.texts(list).containsAll(listOf("41", name, "Al-Jalil", "The Majestic")))
    }

    /**
     * A depth-first search that returns the first RecyclerView under the view, or null; the !!
     * above turns null into a failure.
     */
    private fun find(view: View): RecyclerView? = if (view is RecyclerView) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
