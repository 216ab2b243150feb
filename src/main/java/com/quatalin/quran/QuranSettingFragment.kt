/*
 * Binds the settings layout to the activity-scoped QuranViewModel, so switches and sizes changed
 * here act on the same instance the reader uses. onCreateView inflates and binds the layout, and
 * onViewCreated then sets navController and starts observing quranEvents, so navController stays
 * null until the view has been created.
 */
package com.quatalin.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.databinding.QuranViewBinding
import app.quran.ui.QuranEventObserver
import com.quatalin.R
import com.quatalin.common.ThemedBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The reader's settings sheet (fragment_quran_settings): visibility switches and text sizes of the
 * shared QuranViewModel; its translation and advanced-option rows open those screens
 * (QuranEventObserver kind 0).
 */
class QuranSettingFragment : ThemedBottomSheetFragment() {

    lateinit var binding: QuranViewBinding
    @JvmField var navController: NavController? = null
    val viewModel: QuranViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quran_settings, container, false)
        // With the view's lifecycle owner, LiveData bound in the layout updates while the view
        // exists and stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        viewModel.quranEvents.observe(viewLifecycleOwner, QuranEventObserver(this, 0))
    }
}
