/*
 * Shows a themed bottom sheet whose layout is bound to a fragment-scoped PoliciesViewModel.
 * onCreateView inflates the binding first. onActivityCreated then attaches the view model to it
 * and observes policyEvents, with the fragment as lifecycle owner.
 */
package com.quatalin.policies.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.quatalin.R
import com.quatalin.common.ThemedBottomSheetFragment
import app.databinding.ViewStateBinding
import app.namaz.ui.NamazEventObserver
import app.viewmodel2.PoliciesViewModel

class ApplicationRatingFragment : ThemedBottomSheetFragment() {

    lateinit var binding: ViewStateBinding
    val viewModel: PoliciesViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding is lateinit, so this line relies on onCreateView having already run; if it has
        // not, the access throws.
        binding.setViewState(viewModel)
        viewModel.policyEvents.observe(this, NamazEventObserver(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.application_rating_fragment, container, false, null)
        return binding.root
    }
}
