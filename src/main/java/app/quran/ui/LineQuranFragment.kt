/*
 * Shows a themed bottom sheet that inflates line_quran and binds it to a LineQuranViewModel shared
 * with the host activity. Once the view exists, it observes the view model's events and refreshes
 * the page-change callback with the current qari list.
 */
package app.quran.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LineQuranBinding
import com.quatalin.R
import com.quatalin.common.ThemedBottomSheetFragment
import com.quatalin.quran.LineQuranViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class LineQuranFragment : ThemedBottomSheetFragment() {

    /**
     * Resolved through Koin against the activity's ViewModelStore, so the instance is shared with
     * the activity rather than scoped to this sheet; the lazy uses no locking, so it should only
     * be read on the main thread.
     */
    private val viewModel: LineQuranViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity = requireActivity()
        resolveViewModel(
            LineQuranViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    /**
     * Assigned in onCreateView; onViewCreated reads it, so it cannot be touched before the view is
     * created.
     */
    private lateinit var binding: LineQuranBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.line_quran,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        viewModel.eventLiveData.observe(viewLifecycleOwner, TranslationObserver(this))
        // Qaris are assigned before notifyDataSetChanged, so the callback redraws from the current
        // list.
        viewModel.pageChangeCallback.apply {
            this.qaris = viewModel.qariList
            notifyDataSetChanged()
        }
    }

}
