/*
 * Shows the Quran advanced settings screen. Its layout is bound to the QuranViewModel it shares
 * with the hosting activity, and that view model's events go to LiveDataObserver while the view
 * exists.
 */
package com.quatalin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quatalin.quran.QuranViewModel
import app.player.LiveDataObserver
import app.databinding.QuranSettingsBinding as FragmentQuranAdvanceOptionBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class QuranAdvanceOptionFragment : Fragment() {
    // Shared with the hosting activity
    private val viewModel: QuranViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved lazily on first use through Koin, against the activity's ViewModelStore and
        // creation extras, so the fragment gets the activity's instance rather than its own.
        // requireActivity means first use must happen while the fragment is attached.
        val activity = requireActivity()
        resolveViewModel(
            QuranViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = getKoinScope()
        ) as QuranViewModel
    }

    lateinit var binding: FragmentQuranAdvanceOptionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quran_advance_option, container, false)
        binding.setScreenState(viewModel)
        // The view's lifecycle owns both the binding and the events observer below. Bound LiveData
        // stops updating once the view is destroyed, and a recreated view does not add a second
        // observer.
        binding.lifecycleOwner = viewLifecycleOwner

        // The tajweed disclaimer and the tajweed rules screen (the switches post them on the view model's events).
        viewModel.events.observe(viewLifecycleOwner, LiveDataObserver(this, 0))

        return binding.root
    }

}
