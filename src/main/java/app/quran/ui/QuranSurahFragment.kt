/*
 * Provides a player fragment that binds fragment_jump_to_ayat to the activity-scoped
 * QuranViewModel. On view creation, it seeds the surah, para and ayat selection from the first
 * loaded verse. It then builds header labels and the ayat range, and refills surahAndParahList
 * from the data source.
 */
package app.quran.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.QuranViewBinding3
import com.quatalin.R
import com.quatalin.quran.QuranViewModel
import kotlin.LazyThreadSafetyMode
import app.player.PlayerFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class QuranSurahFragment :  PlayerFragment() {

    private val viewModel: QuranViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity = requireActivity()
        resolveViewModel(
            QuranViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    private lateinit var binding: QuranViewBinding3


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_jump_to_ayat,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        with(viewModel) {
            // isNumberPicker is the surahIndex LiveData itself, not a copy of its value, so the
            // range below reads the index just set from the first verse.
            val isNumberPicker = surahIndex
            
            val dataSource = quranDataSource
            
            verses.get()?.firstOrNull()?.let { surah ->
                surahIndex.value = surah.suratId - 1
                paraNumber.value = surah.paraId
                ayatNumber.value = surah.ayatNumber
            }

            // Each label joins the model's number and Arabic name with a space, in list order.
            headerTexts.value = dataSource.surahAndParahModels
                .map { surahPara -> "${surahPara.number} ${surahPara.surahArabicName}" }

            // The lower bound is 1 when the index is 8 and 0 otherwise; the upper bound is that
            // model's totalVerse, so index 3 with totalVerse 120 gives 0..120. An index outside
            // surahAndParahModels throws here.
            ayatRange.value =
                (if (isNumberPicker.value == 8) 1 else 0)..dataSource.surahAndParahModels[isNumberPicker.value].totalVerse

            // The list is cleared before adding, so repeated view creation does not duplicate
            // entries.
            surahAndParahList.apply {
                clear()
                addAll(dataSource.surahAndParahModels)
            }
        }
    }
}
