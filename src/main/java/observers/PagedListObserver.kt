package observers

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.quatalin.core.models.InspirationModel
import com.quatalin.inspirations.InspirationsListFragment

/** Hands each page list of inspiration posts to the list's adapter. */
class PagedListObserver(private val fragment: InspirationsListFragment) : Observer<PagedList<InspirationModel>> {
    override fun onChanged(value: PagedList<InspirationModel>) {
        fragment.viewModel.adHelper.submitList(value)
    }
}
