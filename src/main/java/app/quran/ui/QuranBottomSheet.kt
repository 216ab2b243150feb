/*
 * Shows a material bottom sheet that inflates fragment_tajweed_prefs_botom_sheet and binds it to
 * the activity-scoped QuranViewModel. It forwards tajweedSeen changes and pendingEvents to handler
 * objects built around this fragment.
 */
package app.quran.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.QuranCardBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.R
import com.quatalin.quran.QuranViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import app.ui.callbacks.SettingsValueHandler
import translation.TranslationHandler
import org.koin.androidx.viewmodel.resolveViewModel

class QuranBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: QuranCardBinding2

    /**
     * Public and lazily resolved through Koin from the activity's ViewModelStore, so the sheet
     * shares state with its host; first access must come after attachment, because requireActivity
     * throws otherwise.
     */
    val viewModel: QuranViewModel by lazy(LazyThreadSafetyMode.NONE) {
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
            R.layout.fragment_tajweed_prefs_botom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.tajweedSeen.observe(viewLifecycleOwner, SettingsValueHandler(this, 2)::invoke)

        // This observer is tied to the fragment's lifecycle, not the view's, so unlike tajweedSeen
        // it stays registered until the fragment itself is destroyed.
        viewModel.pendingEvents.observe(this, TranslationHandler(this, 1))
    }


}
