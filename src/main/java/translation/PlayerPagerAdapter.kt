package translation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.translation.QuranSummaryFragment

/**
 * The Urdu mutradif screen's pages (UrduMutradifFragment's pager): the chosen word's entries.
 */
class PlayerPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = 1

    override fun createFragment(position: Int): Fragment = QuranSummaryFragment()
}
