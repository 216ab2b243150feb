/*
 * Lists the notes of one category and lets each row be edited or deleted. onCreateView binds the
 * layout to DisplayNotesViewModel. onViewCreated reads the navigation arguments, builds the
 * adapter with this fragment as its NoteActionListener, and starts two observations: the
 * category's stored notes go to loadNotes, and notesListLive feeds what the rows show. Editing
 * loads the note into the activity-scoped AddNotesViewModel before navigating, and deleting goes
 * through a confirmation dialog.
 */
package com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.alriro.callbacks.ContentEventHandler
import app.databinding.DisplayNotesBinding2
import app.databinding.TwoTextBinding5
import app.notes.adapters.NoteQuranListAdapter
import app.notes.ui.ClickDispatchListener
import app.notes.ui.DisplayingNotesFragmentArgs
import app.notes.ui.NoteDeleteClickListener
import com.quatalin.R
import com.quatalin.core.models.notesModels.NoteQuranItem
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.AddNotesViewModel
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel
import notes.NoteActionListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The notes of the category picked in DisplayingCategoriesFragment, each with its verses; a row
 * opens its note for editing or deletes it.
 */
class DisplayingNotesFragment : Fragment(), NoteActionListener {

    // A Lazy, as the row listeners (NoteDeleteClickListener) read it.
    @JvmField
    val viewModel: Lazy<DisplayNotesViewModel> = viewModel()
    /**
     * Scoped to the activity, so the note loaded in onEdit is still held after navigation replaces
     * this fragment.
     */
    private val addNotesViewModel: AddNotesViewModel by activityViewModel()
    lateinit var binding: DisplayNotesBinding2
    lateinit var notesAdapter: NoteQuranListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.notes_display, container, false)
        binding.setViewModel(viewModel.value)
        // Ties the LiveData binding expressions to the view's lifecycle, so they stop updating
        // once the view is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments.
        val args = DisplayingNotesFragmentArgs.fromBundle(requireArguments())
        // Rows call back into onEdit and onDelete through this fragment.
        notesAdapter = NoteQuranListAdapter(args.selectedCategoryPosition, this, viewModel.value)
        binding.recyclerView.adapter = notesAdapter

        val showNotes = ContentEventHandler(this, 2)
        viewModel.value.notesListLive.observe(viewLifecycleOwner, Observer { showNotes.invoke(it) })
        // Keyed on the category id from the arguments; each emission is handed to loadNotes.
        viewModel.value.repository.observeCategoryNotes(args.category.id)
            .observe(viewLifecycleOwner, Observer { viewModel.value.loadNotes(it) })
    }

    // The note is loaded into the activity's AddNotesViewModel and edited in CreateNoteFragment.
    override fun onEdit(noteId: Int) {
        addNotesViewModel.getNote(noteId)
        findNavController().navigate(R.id.createNoteFragment)
    }

    // The same two-button dialog as DisplayingCategoriesFragment.showDeleteDialog.
    override fun onDelete(note: NoteQuranItem) {
        val dialogBinding: TwoTextBinding5 =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_text_view, null, false)
        // Not cancelable, so back and outside taps leave it open; both button listeners below are
        // handed the dialog.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()
        // A transparent window background, so only the inflated layout's own drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
        // secondText confirms the deletion of this note, and firstText gets the plain dispatch
        // listener.
        dialogBinding.secondText.setOnClickListener(NoteDeleteClickListener(this, note, dialog))
        dialogBinding.firstText.setOnClickListener(ClickDispatchListener(dialog, 0))
    }
}
