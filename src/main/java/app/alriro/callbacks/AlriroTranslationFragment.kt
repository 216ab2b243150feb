/*
 * Fills the translation-selection sheet from the activity's AlriroViewModel. After binding the
 * view model, it gives the selection adapter the selected language and the current book, using
 * BUKHARI when no book is set. It then replaces the adapter's items with that book's translations.
 */
package app.alriro.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quatalin.R
import com.quatalin.common.ThemedBottomSheetFragment
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.alriro.AlriroViewModel
import app.databinding.AlriroBindingBase
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AlriroTranslationFragment : ThemedBottomSheetFragment() {

    lateinit var binding: AlriroBindingBase
    /**
     * activityViewModel gives the activity's AlriroViewModel, so this sheet and other fragments of
     * the same activity share one selection state.
     */
    private val viewModel: AlriroViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_alriro_language_selection,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        viewModel.apply {
            val adapter = alriroTranslationSelectionAdapter
            val book = currentBook.value ?: AlriroEnum.BUKHARI
            val currentLanguage = selectedAlriroLanguage
            adapter.language = currentLanguage
            adapter.book = book
            // Clearing before adding keeps reopened sheets from duplicating entries.
            // notifyDataSetChanged redraws the whole list because no finer change is reported.
            adapter.items.apply {
                clear()
                addAll(book.translations)
            }.run {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
