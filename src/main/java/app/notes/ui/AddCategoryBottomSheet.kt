/*
 * Bottom sheet for adding or editing a notes category. Its layout is data-bound to a
 * CategoryViewModel, and the view model's save results are forwarded to a UiEventHandler. Setting
 * category before the view is created switches it to edit mode, which shows the third button and
 * prefills the name. Otherwise it shows the second button for adding.
 */
package app.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.namaz.ui.UiEventHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.core.models.notesModels.NotesCategory
import androidx.databinding.DataBindingUtil
import app.databinding.CategoryEditBinding
import com.quatalin.R
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCategoryBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: CategoryEditBinding
    val viewModel: CategoryViewModel by viewModel()
    /**
     * Must be set before onViewCreated, because that is the only place it selects edit mode and
     * copies the name.
     */
    var category:NotesCategory?=null
        set(value) {
            field = value
        }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.category_edit, container, false)
        binding.setViewModel(viewModel)
        // Lets the bound LiveData values refresh the layout while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val handler = UiEventHandler(this, 1)
        // Observing with the view lifecycle stops delivery once the view is destroyed.
        viewModel.saveResultLive.observe(viewLifecycleOwner) { handler.invoke(it) }
        if (category != null) {
            binding.mButtonThird.visibility = View.VISIBLE
            binding.mButtonSecond.visibility = View.GONE
        } else {
            binding.mButtonThird.visibility = View.GONE
            binding.mButtonSecond.visibility = View.VISIBLE
        }

        category?.let {
            viewModel.categoryName.value = it.name
        }

    }

    /**
     * Only empty text is rejected, so whitespace passes; the error is cleared whenever the check
     * succeeds.
     */
    fun validateName(): Boolean {
        val text = binding.mtextInput.text.toString()
        if (text.isEmpty()) {
            binding.mlayoutInput.error = getString(2132017948)
            return false
        }
        binding.mlayoutInput.error = null
        return true
    }


}
