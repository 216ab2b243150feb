/*
 * Base fragment exposing the DashboardViewModel scoped to the host activity through Koin, so
 * fragments of one activity share an instance, resolved lazily on first access.
 */
package app.dashboard.ui3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.quatalin.dashboard.DashboardViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

open class DashboardBaseFragment : Fragment() {

    private val viewModelLazy = activityViewModel<DashboardViewModel>()

    val viewModel: DashboardViewModel get() = viewModelLazy.value


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
