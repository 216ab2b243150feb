package app.observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.quatalin.fahmulQuran.FahmulQuranAyatFragment

/**
 * Observer of an audio fragment's playing-item position (the media item's tag). Kind 1: the
 * Fahm-ul-Quran ayat carousel moves to the ayat being played (the tag is the ayat's id).
 */
class PositionCallback(private val fragment: Fragment, private val kind: Int) : Observer<Int> {
    override fun onChanged(value: Int) {
        when (kind) {
            1 -> {
                val ayatFragment = fragment as FahmulQuranAyatFragment
                val index = ayatFragment.ayatList.indexOfFirst { it.id == value }
                if (index != -1) {
                    ayatFragment.currentIndex = index
                    ayatFragment.binding.recyclerView.smoothScrollToPosition(index)
                }
            }
        }
    }
}
