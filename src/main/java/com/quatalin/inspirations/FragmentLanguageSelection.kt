/*
 * Bottom sheet that inflates the language-selection layout and binds it to the
 * InspirationsViewModel owned by the host activity. Whatever the layout changes on that view model
 * is then seen by the inspiration fragments of the same activity.
 */
package com.quatalin.inspirations

import com.quatalin.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.quatalin.common.ThemedBottomSheetFragment
import app.databinding.InspirationsListBinding

class FragmentLanguageSelection : ThemedBottomSheetFragment() {
    lateinit var binding: InspirationsListBinding
    /**
     * activityViewModels returns the activity's instance rather than one owned by this sheet.
     */
    private val viewModelDelegate : InspirationsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_selection, container,
                false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is already set, because onCreateView runs before this.
        binding.setInspirationsViewModel(viewModelDelegate)
    }
}
