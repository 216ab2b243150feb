/*
 * Shows the translator-name list: onCreateView inflates the data-binding layout, then
 * onViewCreated binds the activity-shared QuranSearchViewModel and asks it to load the translation
 * list.
 */
package com.quatalin.quran.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.quatalin.R

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import base.BaseFragment

import databinding.FragmentSearchTranslationNameListDialogBinding

class TranslatorNameListFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments there get the
     * same instance.
     */
    private val viewModel: QuranSearchViewModel by sharedViewModel()
    private lateinit var binding: FragmentSearchTranslationNameListDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search_translation_name_list_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding and loading are skipped when the fragment has no activity.
        if (activity != null) {
            binding.setViewModel(viewModel)
            viewModel.loadTranslationList()
        }
    }
}
