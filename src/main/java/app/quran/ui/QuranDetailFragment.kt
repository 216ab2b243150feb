/*
 * Bottom sheet that inflates the detail layout with data binding and attaches a view model scoped
 * to this fragment, so its state is not shared with the activity and ends with the sheet.
 */
package app.quran.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.QuranDetailBinding
import com.quatalin.R
import com.quatalin.common.ThemedBottomSheetFragment
import com.quatalin.quran.QuranDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuranDetailFragment : ThemedBottomSheetFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: QuranDetailBinding
    private val viewModel by viewModel<QuranDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.quran_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }
}
