/*
 * Bottom sheet that inflates the "where left off" layout and binds it to the activity-shared
 * QuranViewModel. All of its content and actions come from that layout's data bindings.
 */
package com.quatalin.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quatalin.R
import com.quatalin.common.BaseBottomSheetDialogFragment
import databinding.LayoutWhereLeftOffBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuranWhereLeftOfFragment : BaseBottomSheetDialogFragment() {

    private val viewModel: QuranViewModel by sharedViewModel()
    private lateinit var binding: LayoutWhereLeftOffBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_where_left_off,
            container,
            false
        )
        // The view model is set before the root view is returned, so bindings already hold it when
        // the view is shown.
        binding.setViewModel(viewModel)
        return binding.root
    }
}
