/*
 * Shows the alriro books tab of the dashboard by inflating the dashboard layout and binding the
 * shared view model to it. onViewCreated sets the loading flag, selected tab, daily items, header
 * icon and observers. onResume reloads feature items from the repository and pushes them into the
 * grid adapter. openBook starts AlriroActivity with the chosen book id in the BOOK_ID extra.
 */
package com.quatalin.dashboard

import com.quatalin.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.analytics2.ContentRouter
import app.analytics2.DefaultsHolder
import app.databinding.DashboardBinding5
import app.dashboard.ui3.DashboardBaseFragment
import app.dashboard.ui3.AlriroItemClickObserver
import app.dashboard.ui3.DashboardEventObserver
import com.quatalin.alriro.AlriroActivity
import org.koin.android.ext.android.inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
// The tab's book list is a GridChapterAdapter (BindingAdapters.setupChapterList); its items are the feature items.
import app.dashboard.ui3.GridChapterAdapter as DashboardCommonAdapter

/**
 * Gives the adapter's items list a feature-items name; reads and writes go straight to items.
 */
private var DashboardCommonAdapter.featureItems: ArrayList<com.quatalin.core.models.ItemModel>
    get() = items
    set(value) { items = value }

/**
 * Redraws every row, because onResume replaces the whole list rather than editing it.
 */
private fun DashboardCommonAdapter.refresh() = notifyDataSetChanged()

/**
 * Dashboard tab for alriro books; it shares the dashboard view model.
 */
class AlriroFragment : DashboardBaseFragment() {
    @JvmField val dontShowAgainKey: String = "ALRIRO_LANGUAGE_DONT_SHOW_AGAIN"
    lateinit var binding: DashboardBinding5
    private val tracker by inject<ContentRouter>()

    fun openBook(bookId: Int) {
        viewModel.postPermissionGranted()
        val intentGoToSearch = Intent(activity, AlriroActivity::class.java)
        intentGoToSearch.putExtra("BOOK_ID", bookId)
        startActivity(intentGoToSearch)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dashboard, container, false, null)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so that changes made while the tab was hidden appear. The view
        // model copy is updated first because the adapter's list is read back from it.
        viewModel.featureItems = viewModel.dashboardRepository.getFeatureItems()
        val adapter = binding.primaryRecyclerView.adapter
        // Only a grid adapter receives the new list; a missing or different adapter is left
        // unchanged.
        if (adapter != null && adapter is DashboardCommonAdapter) {
            val commonAdapter = binding.primaryRecyclerView.adapter as DashboardCommonAdapter
            commonAdapter.featureItems = adapter.viewModel.featureItems
            commonAdapter.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.navigate(AlriroFragment::class.java,DefaultsHolder::class.java.simpleName)
        ViewCompat.setNestedScrollingEnabled(binding.primaryRecyclerView, false)
        viewModel.apply {
            isLoading.value = false
            // Index 2 marks this tab as selected in the shared view model.
            selectedTab.set(2)
            dailyItems = dashboardRepository.getDailyItems(dashboardRepository.getLanguage())
            binding.viewModel = viewModel
            headerIcon.value = R.drawable.ic_books2
            // Both observers are bound to the view lifecycle, so they stop when the view is
            // destroyed and are registered again on the next onViewCreated.
            itemClickEvent.observe(viewLifecycleOwner, AlriroItemClickObserver(viewModel, this@AlriroFragment))
            eventsLiveData.observe(viewLifecycleOwner, DashboardEventObserver())
            viewModelScope.launch { getTheUpdateStatusDynamicFeature() }
        }
    }
}
