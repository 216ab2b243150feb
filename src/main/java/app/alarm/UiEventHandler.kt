/*
 * Acts as one callback whose behaviour is chosen by kind. Kind 0 treats target as an
 * AlarmScheduler and p1 as a list of alarm configs, logs the count and schedules each one. Any
 * other kind treats target as a CreateNoteFragment and p1 as a one-shot event wrapper. It unwraps
 * the NoteAction inside and maps it to UI work: validating and saving the note, adding or removing
 * reference rows, showing sheets and toasts, or clearing field errors. A target or argument of the
 * wrong type fails at the cast with ClassCastException.
 */
package app.alarm

import android.util.Log
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import android.graphics.drawable.ColorDrawable
import com.quatalin.R
import com.quatalin.common.LocaleUtils
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.notesModels.NotesReference
import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.CreateNoteFragment
import app.alarm.model.AlarmConfig
import app.databinding.ListItemBinding as ReferenceRowBinding
import app.databinding.TwoTextBinding5 as RemoveReferenceDialogBinding
import app.data.AllahNameData
import app.data.OneTimeValue
import debug.DebugConfig
import app.notes.actions.CancelNotesAction
import app.notes.actions.ClearNotesAction
import app.notes.actions.DismissNoteAction
import app.notes.actions.ExportNotesAction
import app.notes.actions.NoteAction
import app.notes.actions.RefreshNotesAction
import app.notes.actions.RemoveReferenceAction
import app.notes.actions.SaveNotesAction
import app.notes.actions.SortNotesAction
import app.notes.adapters.SurahDropDownAdapter
import app.notes.ui.AddCategoryBottomSheet
import app.notes.ui.DeferredRunnable
import app.notes.ui.MultiActionClickListener
import app.notes.ui.NoteActionClickListener
import app.notes.ui.NumberDropdownListener
import app.notes.ui.RemoveItemClickListener

class UiEventHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scheduler = target as AlarmScheduler
                val alarms = p1 as List<AlarmConfig>
                val count = alarms.size
                val msg = "rescheduleAlarms count=$count"
                // The log line is written only when DebugConfig.config is non-null; scheduling
                // runs either way.
                val currentSink = DebugConfig.config
                if (currentSink != null) {
                    Log.e(3.toString(), msg)
                }
                // Alarms are scheduled one by one in list order; an empty list schedules nothing.
                for (alarm in alarms) {
                    scheduler.scheduleAlarm(alarm)
                }
            }
            else -> {
                val fragment = target as CreateNoteFragment
                // When getContentIfUnhandled yields null, nothing below runs.
                val event = (p1 as OneTimeValue<*>).getContentIfUnhandled() as NoteAction?

                if (event != null) {

                    // Singletons are matched by equality and RemoveReferenceAction by type; an
                    // action matching no branch is ignored, because this when is a statement
                    // without else.
                    when (event) {
                        SaveNotesAction.INSTANCE -> {
                            val categorySheet = AddCategoryBottomSheet()
                            categorySheet.show(fragment.childFragmentManager, categorySheet.tag)
                        }

                        RefreshNotesAction.INSTANCE -> {
                            val subject =
                                fragment.binding.categoryDropDown.text
                            val note =
                                fragment.binding.noteEditor.text.toString()

                            var validated =
                                true

                            // Every check below runs even after an earlier one fails, so all
                            // invalid fields show their errors at once instead of only the first.
                            if (subject.isEmpty()) {

                                fragment.binding.subjectLayout.error =
                                    fragment.getString(R.string.enter_subject)

                                validated = false

                            } else {
                                // Clearing the error text alone leaves the error space reserved,
                                // so isErrorEnabled is also turned off.
                                fragment.binding.subjectLayout.error = null
                                fragment.binding.subjectLayout.isErrorEnabled = false
                            }

                            if (note.isEmpty()) {

                                fragment.binding.noteLayout.error =
                                    fragment.getString(R.string.enter_the_note)

                                validated = false

                            } else {
                                fragment.binding.noteLayout.error = null
                                fragment.binding.noteLayout.isErrorEnabled = false
                            }

                            val refs =
                                fragment.collectReferenceViews()

                            for (view in refs) {

                                // The surah tag is one-based, set to 1 for a new row's first
                                // entry; tag 1 reads ayahCounts[0] and tag 3 reads ayahCounts[2].
                                val surahIndex =
                                    view.surah.tag as Int

                                val maxAyah =
                                    AllahNameData.ayahCounts[surahIndex - 1]

                                val ayahInt =
                                    view.ayatNumber.text.toString().toIntOrNull()

                                // Rejects non-numeric or empty text, zero and numbers above the
                                // surah's count. For example, if ayahCounts[surahIndex - 1] is 7,
                                // then 8 fails while 7 passes.
                                if (ayahInt == null || ayahInt > maxAyah || ayahInt == 0) {

                                    view.ayatNumberField.error =
                                        fragment.getString(R.string.invalid_ayat)

                                    validated = false

                                } else {
                                    view.ayatNumberField.error = null
                                    view.ayatNumberField.isErrorEnabled = false
                                }
                            }

                            // Nothing is saved unless the subject, the note and every reference
                            // row passed.
                            if (validated) {

                                val noteText =
                                    fragment.binding.noteEditor.text.toString()

                                // The rows are collected again after validation, so each one
                                // parsed here was just checked, and toInt does not meet
                                // non-numeric text.
                                val viewsSnapshot =
                                    fragment.collectReferenceViews()

                                val referencesList =
                                    viewsSnapshot.map {

                                        // ayatId and notesId are passed as 0 for every reference;
                                        // only the surah and ayah number come from the row.
                                        NotesReference(
                                            surahId = it.surah.tag as Int,
                                            ayatNumber = it.ayatNumber.text.toString().toInt(), ayatId = 0, notesId = 0
                                        )

                                    }

                                // The mapped list is copied into an ArrayList, the type saveNote
                                // takes.
                                fragment.viewModel.saveNote(
                                    noteText,
                                    ArrayList(referencesList)
                                )

                            }
                        }

                        ClearNotesAction.INSTANCE -> fragment.finishIfBackStackEmpty()

                        // Shows a temporarily-disabled toast and then takes the same exit path as
                        // ClearNotesAction.
                        SortNotesAction.INSTANCE -> {
                            (Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.temporarily_disabled),
                                Toast.LENGTH_SHORT
                            )).show()
                            fragment.finishIfBackStackEmpty()
                        }

                        CancelNotesAction.INSTANCE -> {

                            val inflater =
                                android.view.LayoutInflater.from(
                                    fragment.requireContext()
                                )

                            // The row is inflated with no parent and not attached, then added to
                            // footerLayout explicitly below.
                            val row =
                                DataBindingUtil.inflate<ReferenceRowBinding>(
                                    inflater,
                                    2131559589,
                                    null,
                                    false,
                                    null
                                ).root

                            fragment.binding.footerLayout.addView(row)

                            // Posting defers DeferredRunnable until the scroll view's queue runs,
                            // after the new row has been added to the layout.
                            fragment.binding.scrollView.post(
                                DeferredRunnable(fragment, 0)
                            )

                            val ayatInputLayout =
                                row.findViewById<com.google.android.material.textfield.TextInputLayout>(
                                    R.id.ayatNumberField
                                )

                            val context =
                                fragment.requireContext()

                            // The surah list follows the saved language: Urdu names for
                            // Language.URDU, English names for anything else.
                            val dropdownItems =
                                if (LocaleUtils.getSavedLanguage(context) ==
                                    Language.URDU
                                ) AllahNameData.surahNamesUrdu
                                else AllahNameData.surahNamesEnglish

                            val defaultSelection =
                                dropdownItems.first()

                            val surahAdapter =
                                SurahDropDownAdapter(
                                    fragment.requireContext(),
                                    dropdownItems
                                )

                            val dropdownAutoComplete =
                                row.findViewById<android.widget.AutoCompleteTextView>(
                                    R.id.dropdownAutoComplete
                                )

                            dropdownAutoComplete.setAdapter(surahAdapter)
                            dropdownAutoComplete.setText(defaultSelection, false)
                            // Tag 1 marks the first surah as selected, matching defaultSelection
                            // and the hint built from ayahCounts[0] below.
                            dropdownAutoComplete.tag = 1

                            val maxAyahDefault =
                                AllahNameData.ayahCounts[0]

                            // For example, if ayahCounts[0] is 7, the hint reads "1 to 7".
                            ayatInputLayout.hint =
                                "1 to $maxAyahDefault"

                            // This looks up the same id as dropdownAutoComplete, so it is the same
                            // view; the listener gets both the dropdown and its row.
                            val surahDropdown =
                                row.findViewById<android.widget.AutoCompleteTextView>(
                                    R.id.dropdownAutoComplete
                                )

                            surahDropdown.onItemClickListener =
                                NumberDropdownListener(
                                    surahDropdown,
                                    row
                                )

                            val deleteButton =
                                row.findViewById<android.widget.LinearLayout>(
                                    R.id.linearDelete
                                )

                            // The delete handler is given this row, so it can act on this row
                            // alone.
                            deleteButton.setOnClickListener(
                                NoteActionClickListener(fragment, row, 0)
                            )
                        }

                        is RemoveReferenceAction -> {

                            val index = event.index

                            val inflater =
                                fragment.layoutInflater

                            // Inflated without a parent, because the root becomes the dialog's
                            // content view.
                            val binding =
                                DataBindingUtil.inflate<RemoveReferenceDialogBinding>(
                                    inflater, 2131558822,
                                    null,
                                    false
                                )

                            // Non-cancelable, so back presses and outside taps do not dismiss the
                            // dialog.
                            val dialog =
                                android.app.AlertDialog.Builder(
                                    fragment.requireContext()
                                )
                                    .setView(binding.root)
                                    .setCancelable(false)
                                    .create()

                            dialog.window?.apply {

                                // Colour 0 has zero alpha, which makes the window background
                                // transparent so that only the inflated layout is visible.
                                setBackgroundDrawable(ColorDrawable(0))
                            }

                            // The dialog is shown before its click listeners are set; both
                            // listeners receive this dialog instance.
                            dialog.show()

                            (binding.secondText).setOnClickListener(
                                RemoveItemClickListener(
                                    fragment,
                                    index,
                                    dialog
                                )
                            )

                            binding.firstText.setOnClickListener(
                                MultiActionClickListener(
                                    dialog,
                                    0
                                )
                            )
                        }

                        // Clears only the note field's error, leaving the subject field as it is.
                        DismissNoteAction.INSTANCE -> {
                            fragment.binding.noteLayout.error = null
                            fragment.binding.noteLayout.isErrorEnabled = false
                        }

                        ExportNotesAction.INSTANCE -> {
                            // Clears only the subject field's error, mirroring DismissNoteAction
                            // for the note field.
                            fragment.binding.subjectLayout.error = null
                            fragment.binding.subjectLayout.isErrorEnabled = false
                        }

                    }
                }
            }
        }
    }
}
