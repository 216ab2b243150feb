/*
 * Shows a dashboard tab backed by the shared view model: it inflates a data-bound list, switches
 * the view model to tab 3 with prefs listening off, loads the sections for the repository's
 * current language, and routes item clicks through an EventDispatcher. openSection starts
 * NamazActivity for one of three actions, passing a table name and a localized title as extras.
 */
package com.quatalin.dashboard

import com.quatalin.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.analytics2.ContentRouter
import app.analytics2.EmptyHolder
import app.databinding.DashboardBinding7 as FragmentIbadatBinding
import app.dashboard.ui3.DashboardBaseFragment
import app.ui.handlers.EventDispatcher
import androidx.core.view.ViewCompat as ViewSupport

import com.quatalin.core.common.enums.Action
import com.quatalin.ibadaat.namaz.NamazActivity

import org.koin.android.ext.android.inject

class IbadathFragment : DashboardBaseFragment() {

    lateinit var binding: FragmentIbadatBinding

    val screenTracker: ContentRouter by inject()

    @JvmField val dontShowAgainKey: String = "IBADAT_LANGUAGE_DONT_SHOW_AGAIN"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_item, container, false, null)
        return binding.getRoot()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Track ibadaat screen view
        screenTracker.navigate(IbadathFragment::class.java, EmptyHolder::class.java.simpleName)

        ViewSupport.setNestedScrollingEnabled(binding.recyclerView, false)

        viewModel.observePrefsListener.value = false
        viewModel.selectedTab.set(3)
        // Sections are only reloaded while the fragment is attached to an activity; otherwise the
        // view model keeps its previous sections.
        if (getActivity() != null) {
            val repository = viewModel.dashboardRepository
            // Assigned before setViewModel below, so the first bind already reads the sections for
            // the current language.
            viewModel.sections = repository
                .getDashboardItems(repository.getLanguage())
        }
        binding.setViewModel(viewModel)
        val eventHandler = EventDispatcher(this, 5)
        // Observed with the view lifecycle owner, so the click observer is removed together with
        // the view.
        viewModel.itemClickEvent.observe(
            this.viewLifecycleOwner
        ) { eventHandler(it) }
    }

    fun openSection(action: Action) {
        // Called before every launch, whichever action is passed.
        viewModel.postPermissionGranted()
        val intent = Intent(getActivity(), NamazActivity::class.java)
        // Any other action adds no extras, and NamazActivity is still started without a table name
        // or title.
        when (action) {
            Action.ROZA -> {
                intent.putExtra("tableName", "tbl_roza")
                intent.putExtra("title", getString(R.string.roza))
            }

            Action.NAMAZ_E_JANAZA -> {
                intent.putExtra("tableName", "tbl_namaz_e_janaza")
                intent.putExtra("title", getString(R.string.namaz_janaza))
            }

            Action.NAMAZ -> {
                intent.putExtra("tableName", "tbl_prayer")
                intent.putExtra("title", getString(R.string.namaz))
            }

            else -> {}
        }

        startActivity(intent)

    }

}
