package translation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.translation.QuranSummaryFragment
import com.quatalin.urduMutradif.UrduMutradifDetailFragment

/**
 * The Urdu mutradif screen's pages (UrduMutradifFragment's pager): the chosen word's entries, then
 * their detail page (the entries with their player; an ayah chosen on the first page scrolls it).
 */
class PlayerPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) QuranSummaryFragment() else UrduMutradifDetailFragment()
}
