/*
 * Lists note categories in a searchable RecyclerView and handles the actions on its rows as the
 * CategoryActionListener. A row can open an edit sheet, open a delete confirmation dialog, or
 * navigate to that category's notes. Its view model is scoped to this fragment, not the activity.
 * The list is wired up in onResume, so each return to the screen builds a new adapter and
 * subscribes to the repository's categories again.
 */
package com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments

import app.notes.adapters.CategoryListAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.quatalin.core.models.notesModels.NotesCategory
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel
import app.databinding.SearchListBinding
import com.quatalin.R
import app.databinding.TwoTextBinding5
import notes.CategoryActionListener
import app.notes.ui.ActionDisplayingCategoriesToNotes
import app.notes.ui.AddCategoryBottomSheet
import app.notes.ui.CategorySearchListener
import app.notes.ui.CategorySelectClickListener
import app.notes.ui.ClickDispatchListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class DisplayingCategoriesFragment : Fragment(), CategoryActionListener {

    val viewModel: DisplayNotesViewModel by viewModel()
    lateinit var binding: SearchListBinding

    /**
     * The sheet gets the category to edit and is shown on the child fragment manager, so it
     * belongs to this fragment. Inside apply, tag resolves to the sheet's own tag.
     */
    override fun showEditDialog(notesCategory: NotesCategory) {

        AddCategoryBottomSheet().apply {
            category = notesCategory
            show(childFragmentManager, tag)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching; the fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.search_list, null, false)


        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The search listener below receives this same adapter instance, so queries act on the
        // list it shows.
        val adapter = CategoryListAdapter(this)

        binding.recyclerView.adapter = adapter

        // Forwards each repository list into viewModel.categories; the adapter gets it through
        // categoriesLive.
        viewModel.categories.addSource(viewModel.repository.categoriesLiveData()) {
            viewModel.categories.value = it

        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed; each
        // emitted list replaces the adapter's contents.
        viewModel.categoriesLive.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        binding.searchView.setOnQueryTextListener(CategorySearchListener(this, adapter))

    }

    /**
     * Passes the row position and the category into the navigation action that opens that
     * category's notes.
     */
    override fun onCategorySelected(i: Int, notesCategory: NotesCategory) {
        findNavController().navigate(
            ActionDisplayingCategoriesToNotes(
                i, notesCategory
            )
        )
    }


    /**
     * The dialog cannot be cancelled by tapping outside or pressing back, so it closes only
     * through its own views. ColorDrawable(0) makes the window background transparent, so only the
     * inflated layout is drawn.
     */
    override fun showDeleteDialog(notesCategory: NotesCategory) {

        val dialogBinding: TwoTextBinding5 =
            DataBindingUtil.inflate(layoutInflater, 2131558822, null, false)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()
        dialog.window?.apply {
           setBackgroundDrawable(ColorDrawable(0))
        }
        dialog.show()

        // The listener on secondText receives this fragment, the category and the dialog. The one
        // on firstText receives only the dialog and 0. Both are attached after show().
        dialogBinding.apply {

            secondText.setOnClickListener(
                CategorySelectClickListener(
                    this@DisplayingCategoriesFragment, notesCategory, dialog
                )
            )
            firstText.setOnClickListener(
                ClickDispatchListener(
                    dialog, 0
                )
            )
        }


    }
}
