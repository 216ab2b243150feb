/*
 * Shows one inspiration image in a data-bound layout and offers a share action from the options
 * menu. onCreateView turns on the menu and inflates the binding. onViewCreated then fills the
 * binding's variables from the activity-scoped view model and the injected helpers. The binding
 * must therefore exist before either the menu handler or onViewCreated reads it. Sharing hands the
 * bound image view to UiUtils and then records an analytics event.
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
import app.ads.AdViewHelper
import app.analytics2.ContentRouter
import com.quatalin.BaseActivity
import app.databinding.InspirationsBinding2
import listeners.CertDetailTouchListener
import app.data.AnalyticsModel
import app.data.UiUtils
import org.koin.android.ext.android.inject

class FragmentInspirationSingleImageView : InspirationBaseFragment() {
    /**
     * Assigned in onCreateView; reading it any earlier throws.
     */
    lateinit var binding: InspirationsBinding2
    private val sharedViewModel by inject<AdViewHelper>()
    private val analyticsTracker by inject<ContentRouter>()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_inpiration_item, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.item_share_inspiration) {
            val imageView = binding.imageView
            UiUtils.shareImage(imageView)
            // Sent only after shareImage returns, with a fixed source label and event name.
            analyticsTracker.handleEvent(AnalyticsModel(mapOf(Pair("source", "Flashes Detail Screen")), "share_flashes"))
        }
        // The superclass result is returned for every item, including the share item.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration_single_image_view, container, false, null)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            (activity as? BaseActivity)?.appBarLayout?.setExpanded(true, true)
            binding.setViewModel(viewModel)
            binding.callback = sharedViewModel
            binding.lifecycleOwner = viewLifecycleOwner
            // This cannot throw here, because activity was checked for null just above.
            binding.activity = requireActivity()
            binding.imageView.setOnTouchListener(CertDetailTouchListener(binding.imageView.context))

        }
    }
}
