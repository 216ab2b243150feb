/*
 * Shows a themed bottom sheet for layout_where_left_off, bound to the activity-scoped
 * QuranViewModel; once the view exists, it pushes the selected qari from the data source into
 * qariLiveData.
 */
package app.quran.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BaseQuranBinding
import com.quatalin.R
import com.quatalin.common.ThemedBottomSheetFragment
import com.quatalin.quran.QuranViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class QuranFragment2 : ThemedBottomSheetFragment() {
    private lateinit var binding: BaseQuranBinding

    /**
     * Uses the same Koin resolution against the activity's ViewModelStore as the other Quran
     * screens here, so they all see one QuranViewModel.
     */
    private val viewModel: QuranViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity = requireActivity()
        resolveViewModel(
            QuranViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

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
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Assigning value directly requires the main thread; the layout bindings then show the
        // stored qari each time onViewCreated runs.
        viewModel.qariLiveData.value = viewModel.quranDataSource.getSelectedQari()
    }
}
