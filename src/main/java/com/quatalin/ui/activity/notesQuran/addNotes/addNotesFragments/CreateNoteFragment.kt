/*
 * Builds the note editor screen on the view model shared with the hosting activity and hands that
 * view model to the layout as its listener. Categories the repository emits are copied into
 * viewModel.categories. Lists arriving through categoriesLive refill a local list that backs both
 * the dropdown adapter and its click listener, so a dropdown position is an index into that list.
 * Observers on noteText, events and saveResult push note text, UI events and the result of a save
 * back into the views. A successful save shows a toast and finishes the activity.
 */
package com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.quatalin.common.applyTypefaceFromResource
import com.quatalin.core.models.notesModels.NotesCategory
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.AddNotesViewModel
import androidx.databinding.DataBindingUtil
import app.databinding.AddNoteBinding
import com.quatalin.R
import app.notes.ui.ErrorClearingTextWatcher
import app.alarm.UiEventHandler
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CreateNoteFragment : Fragment() {

    /**
     * Holds the three views of one reference row inside footerLayout.
     */
    data class ReferenceView(
        val surah: AutoCompleteTextView,
        val ayatNumber: EditText,
        val ayatNumberField: TextInputLayout
    )

    lateinit var binding: AddNoteBinding

    /**
     * Activity-scoped, so it carries the surah and ayat values the activity copied from its
     * intent.
     */
    val viewModel: AddNotesViewModel by activityViewModel()

    /**
     * popBackStack returns false when nothing is left to pop, and the activity is then finished
     * rather than left empty.
     */
    fun finishIfBackStackEmpty() {
        if (findNavController().popBackStack().not()) {
            activity?.finish()
        }
    }

    /**
     * Expects every child of footerLayout to be a LinearLayout holding all three views: another
     * child type fails the cast, and a missing view fails the !! check. Besides collecting the
     * views, it styles each surah field and attaches an ErrorClearingTextWatcher to each ayat
     * field.
     */
    fun collectReferenceViews(): ArrayList<ReferenceView> {
        val refs = ArrayList<ReferenceView>()
        for (i in 0 until binding.footerLayout.childCount) {
            val childView = binding.footerLayout.getChildAt(i) as LinearLayout
            val surah = childView.findViewById<AutoCompleteTextView>(2131363281)
            val ayatNumber = childView.findViewById<EditText>(2131361996)
            val ayatNumberField = childView.findViewById<TextInputLayout>(2131362068)
            refs.add(ReferenceView(surah!!, ayatNumber!!, ayatNumberField!!))
            applyTypefaceFromResource(surah, 2132017978)
            ayatNumber.addTextChangedListener(ErrorClearingTextWatcher(ayatNumberField))
        }
        return refs
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and without attaching; the fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_add_note_new, null, false)
        binding.setAddNotesListener(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTypefaceFromResource(binding.categoryDropDown, 2132017978)



        binding.noteEditor.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // Filled by the categories observer and read by the dropdown click listener
        val categories = ArrayList<NotesCategory>()

        viewModel.categories.addSource(viewModel.repository.categoriesLiveData()) {
            viewModel.categories.value = it
        }

        // A null emission is ignored, keeping the previous list and adapter. The list is refilled
        // in place because the click listener below holds this same instance.
        viewModel.categoriesLive.observe(viewLifecycleOwner, Observer {

            it?.let { list ->
                categories.clear()
                categories.addAll(list)
                updateAdapters(categories)
            }

        })

        // getOrNull yields null for a position outside the list, clearing the selection instead of
        // throwing.
        binding.categoryDropDown.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectedCategory = categories.getOrNull(position)
        }

        // A note opened from the notes list shows its text and category for editing.
        viewModel.noteText.observe(viewLifecycleOwner, Observer { binding.noteEditor.setText(it); updateAdapters(categories) })

        val eventHandler = UiEventHandler(this, 1)
        viewModel.events.observe(viewLifecycleOwner, Observer { eventHandler.invoke(it) })

        // On success the toast uses the application context, so it stays valid after finish()
        // closes the activity. On failure the exception's message is shown.
        viewModel.saveResult.observe(viewLifecycleOwner, Observer { result ->
            result.onSuccess {
                // When the fragment is detached, activity is null and both the toast and finish
                // are skipped.
                activity?.run {
                    Toast.makeText(
                        applicationContext, getString(2132018053), Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }.onFailure {
                Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Rebuilds the adapter from the category names on each call, so dropdown positions match
     * indexes in categories. A selected category is matched by id, so it is still found after the
     * list is refreshed with new objects. For example, a selected id 7 at index 2 puts the third
     * name into the field. The false argument sets the text without filtering, and the return
     * stops at the first match.
     */
    private fun updateAdapters(
        categories: MutableList<NotesCategory>,
    ) {
        val adapter = ArrayAdapter(
            this.requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            categories.map { it.name }
        )
        applyTypefaceFromResource(binding.categoryDropDown, 2132017978)
        binding.categoryDropDown.setAdapter(adapter)

        viewModel.selectedCategory?.let { selectedCategory ->
            categories.forEachIndexed { index, category ->
                if (category.id == selectedCategory.id) {
                    binding.categoryDropDown.setText(
                        binding.categoryDropDown.adapter.getItem(index) as String,
                        false
                    )
                    return
                }
            }
        }

    }


}
