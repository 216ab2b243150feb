/*
 * Shows the list screen that is driven by the activity-scoped view model it shares with sibling
 * fragments. The layout is inflated through data binding in onCreateView, and the bound item is
 * set later, once the activity exists. At that point the fragment also logs an analytics label
 * chosen from the view model's search query and starts loading the supplication list.
 */
package com.quatalin.ibadaat.namaz

import com.quatalin.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.analytics2.ContentRouter
import app.namaz.ui.SupplicationViewModel as NamazViewModel
import app.namaz.ui.getSupplicationList
import app.player.AudioFragment
import app.databinding.BaseItemListBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NamazFragment : AudioFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before that call, or lateinit throws.
     */
    lateinit var binding: BaseItemListBinding
    private val analytics: ContentRouter by lazy { getKoinScope().get() }

    private val viewModel: NamazViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.namaz_fragment, container, false, null)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Everything below needs the activity-scoped view model, so it runs only while the
        // fragment is attached to an activity.
        if (activity != null) {
            // Only these three query values log a navigation, and any other query logs nothing but
            // still binds and loads below.
            when (viewModel.searchQuery) {
                "tbl_prayer" -> analytics.navigate(NamazFragment::class.java, "Prayer")
                "tbl_roza" -> analytics.navigate(NamazFragment::class.java, "Fasting")
                "tbl_namaz_e_janaza" -> analytics.navigate(NamazFragment::class.java, "Namaz-e-Janaza")
            }
            binding.item = viewModel
            // Launched in the view model's scope, so the load is not cancelled when this
            // fragment's view is destroyed.
            viewModel.viewModelScope.launch {
                viewModel.getSupplicationList()
            }
        }
    }
}
