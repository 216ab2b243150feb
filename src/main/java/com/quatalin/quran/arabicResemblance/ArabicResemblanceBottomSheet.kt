/*
 * Shows a bottom sheet of ayahs that resemble one another, with one of them selected and its words
 * highlighted. The constructor's ayah list and position are stored in the arguments bundle, so a
 * sheet the system re-creates with the no-argument constructor reads the same data back. The
 * fragment-scoped resemblance view model loads the list and the highlights. The activity-scoped
 * QuranViewModel is passed to the adapter.
 */
package com.quatalin.quran.arabicResemblance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.core.models.localNotification.SuratAndAyatModel
import com.quatalin.quran.QuranViewModel
import com.quatalin.R
import app.databinding.RecyclerBinding2 as ArabicResemblanceBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import quran.list.QuranAdapter
import quran.list.QuranViewModel2 as ArabicResemblanceViewModel
import app.quran.ui.ProgressObserver

class ArabicResemblanceBottomSheet(
    private val ayahList: List<SuratAndAyatModel>,
    private val selectedPosition: Int
) : BottomSheetDialogFragment() {
    /** The system re-creates the sheet (rotation, process restore) through this; the ayahs and position come from the arguments. */
    constructor() : this(emptyList(), 0)

    /**
     * This runs for both constructors. On re-creation, the framework applies the saved arguments
     * after construction, replacing the empty ones set here.
     */
    init {
        arguments = bundleOf("suratNumbers" to ayahList.map { it.suratNumber }.toIntArray(),
            "ayatNumbers" to ayahList.map { it.ayatNumber }.toIntArray(), "selectedPosition" to selectedPosition)
    }

    private val viewModel: QuranViewModel by activityViewModel()

    lateinit var binding: ArabicResemblanceBottomSheetBinding
    @JvmField var adapter: QuranAdapter? = null
    /**
     * Created per sheet, unlike viewModel, which is shared with the activity.
     */
    val resemblanceViewModel: ArabicResemblanceViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.arabic_resemblance_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = QuranAdapter(
            viewModel,
            this, resemblanceViewModel.highlightedWordsData
        )
        binding.recyclerView.adapter = adapter
        // The two parallel arrays are paired by index, so surat numbers [2, 3] and ayat numbers
        // [255, 7] give (2, 255) and (3, 7). If the arrays differ in length, zip stops at the
        // shorter one.
        val ayahList = requireArguments().getIntArray("suratNumbers")!!.zip(requireArguments().getIntArray("ayatNumbers")!!, ::SuratAndAyatModel)
        val selectedPosition = requireArguments().getInt("selectedPosition")
        resemblanceViewModel.getArabicResemblance(ayahList)
        // The index is set before getHighlightedWord runs, the same order
        // ResemblanceSelectionListener uses.
        resemblanceViewModel.selectedIndex.value = selectedPosition
        resemblanceViewModel.getHighlightedWord(selectedPosition)
        resemblanceViewModel.modelsData.observe(
            this,
            ProgressObserver(this, 1)
        )
    }
}
