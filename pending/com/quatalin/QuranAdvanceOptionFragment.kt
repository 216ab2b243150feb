package com.quatalin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quatalin.quran.QuranViewModel
import databinding.FragmentQuranAdvanceOptionBinding
import kotlin.LazyThreadSafetyMode
import scope.ScopeProvider
import viewmodel.ViewModelResolver

class QuranAdvanceOptionFragment : Fragment() {
    // Shared with the hosting activity
    private val viewModel: QuranViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity = requireActivity()
        ViewModelResolver.resolve(
            QuranViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            ScopeProvider.scopeOf(this)
        ) as QuranViewModel
    }

    lateinit var binding: FragmentQuranAdvanceOptionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quran_advance_option, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.qamariEnabled.observe(viewLifecycleOwner) {
            binding.qamari.isChecked = it
        }

        return binding.root
    }

}
