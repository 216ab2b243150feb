/*
 * Shows a pager screen backed by two view models resolved from the host activity's store.
 * QuranViewModel supplies an entry source, a favorite alphabet and a tab index, and
 * UrduMutradifViewModel supplies the selected page. When the view is created, the fragment sends
 * an analytics event once per set source and applies any favorite alphabet. It then wires the
 * pager and its observers and installs back handling. The page and tab observers both set the
 * pager's current item, so the later emission decides the visible page.
 */
package com.quatalin.urduMutradif

import app.analytics2.ContentRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.AbstractPlayerTabsBinding
import com.quatalin.quran.QuranViewModel
import app.data.AnalyticsModel
import org.koin.android.ext.android.getKoinScope
import translation.PlayerPagerAdapter
import com.quatalin.urduMutradif.UrduMutradifViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import kotlin.LazyThreadSafetyMode

class UrduMutradifFragment : Fragment() {

    // Shared with the host activity, resolved with this fragment's scope
    private val sharedViewModel: QuranViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner = requireActivity()
        resolveViewModel(
            QuranViewModel::class,
            owner.viewModelStore,
            extras = owner.defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }
    private val viewModel: UrduMutradifViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner = requireActivity()
        resolveViewModel(
            UrduMutradifViewModel::class,
            owner.viewModelStore,
            extras = owner.defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }
    /**
     * Fetched from the fragment's Koin scope on first use, with locking so concurrent first reads
     * get one instance.
     */
    private val analyticsTracker: ContentRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(ContentRouter::class, null, null)
    }
    lateinit var binding: AbstractPlayerTabsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the binding is kept for the pager and click wiring in
        // onViewCreated.
        binding = DataBindingUtil.inflate(layoutInflater, 2131558921, null, false, null)

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Report where the screen was opened from, only once
        if (sharedViewModel.mutradifSource.isNullOrEmpty().not()) {
            analyticsTracker.handleEvent(
                AnalyticsModel(
                    linkedMapOf("source" to sharedViewModel.mutradifSource),
                    "click_urdu_mutaradif"
                )
            )
            sharedViewModel.mutradifSource = null
        }

        val favoriteAlphabet = sharedViewModel.favoriteAlphabet
        // The favorite alphabet is converted to an Int before it is applied, and it is skipped
        // entirely when null.
        if (favoriteAlphabet != null) viewModel.selectAlphabet(favoriteAlphabet.toInt())

        // Observers only fire once the view lifecycle is started, so the adapter set below is
        // already in place.
        viewModel.selectedPage.observe(viewLifecycleOwner) { page ->
            binding.pager.currentItem = page
        }

        // The adapter uses the child fragment manager and the fragment's own lifecycle rather than
        // the view's.
        val pagerAdapter = PlayerPagerAdapter(childFragmentManager, lifecycle)
        binding.pager.adapter = pagerAdapter


        sharedViewModel.mutradifTab.observe(viewLifecycleOwner) { tabIndex ->
            binding.pager.currentItem = tabIndex
        }

        // This routes through the back dispatcher, so the callback registered below handles it.
        binding.logoImage.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.rootLayout.findViewById<ImageView>(2131363118).setOnClickListener {
            // The isAdded check stops navigation lookup from running after the fragment has been
            // detached.
            if (isAdded) findNavController().navigateUp()
        }

        // The callback is tied to the fragment's lifecycle. When navigateUp finds nothing to go
        // back to, the activity finishes.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if (!findNavController().navigateUp()) requireActivity().finish()
        }
    }

}
