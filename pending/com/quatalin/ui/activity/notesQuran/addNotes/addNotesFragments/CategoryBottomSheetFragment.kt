/*
 * Bottom sheet for creating or renaming a notes category, driven by events from CategoryViewModel,
 * which is also bound to the layout. SubmitCategory and UpdateCategory events are checked with
 * validateInput before saveCategory or updateCategory is called. Setting category before the view
 * is created switches the sheet into edit mode: the update button is shown and the name is filled
 * in. Outcomes such as CategoryInserted or CategoryAlreadyExists arrive on the same event stream
 * and either close the sheet or show an error.
 */
package com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.R
import com.quatalin.core.models.notesModels.NotesCategory
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.CategoryViewModel
import databinding.FragmentCategoryBottomSheetBinding
import events.CategoryAlreadyExists
import events.CategoryInserted
import events.ClearNameError
import events.DismissSheet
import events.SubmitCategory
import events.UpdateCategory
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCategoryBottomSheetBinding
    /**
     * Read only in onViewCreated and on UpdateCategory. Setting it after the view exists does not
     * change the buttons or the filled-in name.
     */
    var category: NotesCategory? = null
    private val viewModel: CategoryViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCategoryBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Tying the binding to the view lifecycle stops layout updates when the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event.content()) {
                SubmitCategory -> {

                    if (validateInput()) {
                        viewModel.saveCategory()
                    }

                }

                DismissSheet -> {
                    dismiss()
                }

                CategoryInserted -> {

                    Toast.makeText(
                        context,
                        getString(R.string.category_inserted),
                        Toast.LENGTH_SHORT
                    ).show()
                    dismiss()
                }

                CategoryAlreadyExists -> {
                    // The sheet stays open so the name can be changed and submitted again.
                    binding.nameLayout.error = getString(R.string.category_alraedy_exist)

                }

                UpdateCategory -> {
                    if (validateInput()) {
                        // With no category set, a valid UpdateCategory event does nothing.
                        category?.let { viewModel.updateCategory(it.id) }
                    }
                }

                ClearNameError -> {
                    binding.nameLayout.error = null
                    binding.nameLayout.isErrorEnabled = false
                }

                // A null event content is ignored.
                null -> {}
            }

        }

        if (category != null) {
            binding.updateButton.visibility = View.VISIBLE
            binding.saveButton.visibility = View.GONE
        } else {
            binding.updateButton.visibility = View.GONE
            binding.saveButton.visibility = View.VISIBLE
        }

        // In edit mode, the existing name becomes the starting value of categoryName.
        category?.let { viewModel.categoryName.value = it.name }
    }


    /**
     * Reads the EditText directly, not categoryName, so a name made only of spaces passes. On
     * failure it sets the required-field error and returns false. On success it clears the error
     * text but, unlike ClearNameError, leaves isErrorEnabled unchanged.
     */
    fun validateInput(): Boolean {
        val name = binding.nameEditText.text.toString()

        if (name.isEmpty()) {
            binding.nameLayout.error = getString(R.string.field_is_required)
            return false
        } else {
            binding.nameLayout.error = null
        }

        return true
    }
}
