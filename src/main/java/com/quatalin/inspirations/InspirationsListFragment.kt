/*
 * List screen that loads inspirations page by page and lets the user open the language bottom
 * sheet. Setup runs in onActivityCreated, after onCreateView has built the binding. It wires the
 * view model and helpers to the binding, then starts a load only when the current list held by
 * viewModel.adHelper is empty. A load builds request params from the view model's language,
 * selected item and list, hands a new data source factory to the view model, and observes the
 * resulting paged list. The menu opens FragmentLanguageSelection.
 */
package com.quatalin.inspirations

import com.quatalin.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.Config
import androidx.paging.toLiveData
import app.ads.AdViewHelper
import com.quatalin.core.models.InspirationRequestParams
import app.databinding.InspirationsBindingBase
import app.cache.InspirationDataSourceFactory
import java.util.Locale
import observers.PagedListObserver
import org.koin.android.ext.android.inject

class InspirationsListFragment : InspirationBaseFragment() {
    lateinit var binding: InspirationsBindingBase
    private val sharedViewModel by inject<AdViewHelper>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setListener(sharedViewModel)
        binding.setActivity(requireActivity())
        // This holds a size, not a model: the item count, or 0 when there is no list. The view
        // model is activity-scoped, so a recreated view that already has items skips the reload.
        val emptyModel = viewModel.adHelper.currentList?.size ?: 0
        if (emptyModel == 0 && activity != null) {
            viewModel.apply {
                // Locale.ROOT keeps the lowercasing independent of the device language.
                val calendarLanguage = selectedLanguage.name.lowercase(Locale.ROOT)

                val selectedInspirationModel = selectedInspiration

                val models = inspirationList

                InspirationRequestParams(calendarLanguage, 4, "", selectedInspirationModel, models).apply {

                    val dataSourceFactory = InspirationDataSourceFactory(this)
                    // Keeps this factory reachable through the view model as navigator.
                    viewModel.navigator = dataSourceFactory

                    // The fragment itself, not its view lifecycle, is the owner, so this observer
                    // stays registered until the fragment is destroyed.
                    dataSourceFactory.toLiveData(Config(limit)).observe(this@InspirationsListFragment, PagedListObserver(this@InspirationsListFragment))
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_languages, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.inspirations_list_fragment, container,
                false, null)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.item_language_setting) {
            // A new sheet is created on each selection, shown with an empty tag on the child
            // fragment manager, and kept in languageSelection.
            languageSelection = FragmentLanguageSelection()
            languageSelection?.show(childFragmentManager, "")
        }
        return super.onOptionsItemSelected(item)
    }
}
