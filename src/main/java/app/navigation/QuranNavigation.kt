package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quatalin.R

/** The reader's moves in quran_nav_graph: the reading list opens the ayat detail screen at an index. */
object QuranNavigation {

    @JvmStatic
    fun actionToDetailScreen(index: Int): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.quranDetail
        override val arguments: Bundle = Bundle().apply { putInt("index", index) }
    }
}
