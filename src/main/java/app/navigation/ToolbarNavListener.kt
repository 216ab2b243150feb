package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.quatalin.quran.bookmarks.BookmarkActivity

/**
 * Titles the bookmark screen's toolbar after each destination: its "title" argument, else its label
 * (as DestinationTitleListener does for the hadith bookmarks).
 */
class ToolbarNavListener(private val activity: BookmarkActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.binding.toolbarBinding.titleView.text = arguments?.getString("title") ?: destination.label
    }
}
