/*
 * Acts as one Kotlin one-argument callback whose behaviour is fixed by the kind number given at
 * construction, with the stored target cast to a different type for each kind. Kind 0 stores a
 * tapped dua on a SupplicationViewModel and raises its loading flag. Kind 1 handles one-shot note
 * actions on a CreateNoteFragment: it adds reference rows, navigates back, opens dialogs, or
 * checks the form and saves it. Kind 2 stores the current date under the last-backup preference
 * key, and any other kind calls a GPS callback's onSuccess. Each caller must pair a kind with the
 * matching target type, or the cast in invoke throws ClassCastException.
 */
package app.namaz.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.core.common.googleDrive.GoogleDriveManager;
import com.quatalin.core.models.NamazDuaModel;
import com.quatalin.core.models.notesModels.NotesReference;
import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.CreateNoteFragment;

import java.util.ArrayList;
import java.util.Date;

import app.notes.ui.DeferredRunnable;
import app.data.AllahNameData;
import app.data.AppConstants;
import app.data.OneTimeValue;
import app.data.PreferencesManager;
import app.databinding.BaseNoIdBinding;
import app.databinding.TwoTextBinding2;
import app.error.DateUtils;
import com.quatalin.common.GpsUtils;
import app.notes.actions.CancelNotesAction;
import app.notes.actions.ClearNotesAction;
import app.notes.actions.DismissNoteAction;
import app.notes.actions.NoteAction;
import app.notes.actions.RemoveReferenceAction;
import app.notes.actions.SaveNotesAction;
import app.notes.actions.SearchNotesAction;
import app.notes.actions.SortNotesAction;
import app.notes.adapters.SurahDropDownAdapter;
import app.notes.ui.AddCategoryBottomSheet;
import app.quran.ui.DismissDialogClickListener;
import com.quatalin.common.LocaleUtils;
import app.notes.ui.RemoveItemClickListener;
import app.notes.ui.NoteActionClickListener;
import app.notes.ui.NumberDropdownListener;
import com.quatalin.R;
import com.quatalin.core.common.enums.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import timber.log.Timber;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 or 2, with every other value going to the default branch.
     * It is final, so one instance always runs the same branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. It is held as Object and cast inside invoke, so its runtime
     * type must match kind.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads value as a NamazDuaModel for kind 0 and as a OneTimeValue wrapping a NoteAction for
     * kind 1. Kind 2 and the default branch ignore it. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        int kindValue = this.kind;
        Object targetValue = this.target;
        switch (kindValue) {
            case 0:
            {
                SupplicationViewModel viewModel = (SupplicationViewModel) targetValue;
                NamazDuaModel it = (NamazDuaModel) value;
                // Sets the loading flag to true before storing the tapped dua as the selection.
                viewModel.loadingFlow.setValue(Boolean.TRUE);
                viewModel.selectedDua = it;
                return Unit.INSTANCE;
            }
            case 1:
            {
                CreateNoteFragment fragment = (CreateNoteFragment) targetValue;
                // A null content skips every branch below, and the call just returns Unit.
                NoteAction action = (NoteAction) ((OneTimeValue) value).getContentIfUnhandled();
                if (action != null) {
                    boolean equals = action.equals(CancelNotesAction.INSTANCE);
                    // Only the SearchNotesAction branch reads this flag. Each failed field check
                    // sets it to 0, which blocks the save at the end of that branch.
                    int valid = 1;
                    if (equals) {
                        // The cancel action inflates a new reference row into the footer layout,
                        // with the first surah preselected.
                        LayoutInflater from = LayoutInflater.from(fragment.requireContext());
                        BaseNoIdBinding binding = (BaseNoIdBinding) DataBindingUtil.inflate(from, 2131559589, null, false, null);
                        View itemView = binding.getRoot();
                        fragment.getBinding().footerLayout.addView(itemView);
                        // The runnable is posted rather than run at once, so it runs on a later
                        // pass of the UI thread, after the row has been added.
                        fragment.getBinding().scrollView.post(new DeferredRunnable(fragment, 0));
                        // The URDU language picks the Urdu surah names, and every other language
                        // picks the English list.
                        String[] strArr = LocaleUtils.getSavedLanguage(fragment.requireContext()) == Language.URDU ? AllahNameData.surahNamesUrdu : AllahNameData.surahNamesEnglish;
                        String defaultSurahName = ArraysKt.first(strArr);
                        Context requireContext = fragment.requireContext();
                        SurahDropDownAdapter surahDropDownAdapter = new SurahDropDownAdapter(requireContext, strArr);
                        AutoCompleteTextView autoComplete = (AutoCompleteTextView) itemView.findViewById(2131363281);
                        autoComplete.setAdapter(surahDropDownAdapter);
                        autoComplete.setText(defaultSurahName, false);
                        // The tag holds the 1-based surah number. It starts at 1 to match the
                        // first name set as text, and the save checks below read it back, treating
                        // 0 or a non-Integer tag as no surah.
                        autoComplete.setTag(1);
                        ((TextInputLayout) itemView.findViewById(R.id.ayatNumberField)).setHint("1 to " + AllahNameData.ayahCounts[0]);
                        autoComplete.setOnItemClickListener(new NumberDropdownListener(autoComplete, itemView));
                        itemView.findViewById(R.id.linearDelete).setOnClickListener(new NoteActionClickListener(fragment, itemView, 0));
                    } else if (action.equals(ClearNotesAction.INSTANCE)) {
                        // The clear action leaves the screen by popping the navigation back stack.
                        NavHostFragment.findNavController(fragment).popBackStack();
                    } else if (action.equals(SaveNotesAction.INSTANCE)) {
                        AddCategoryBottomSheet dialog = new AddCategoryBottomSheet();
                        dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                    } else if (action instanceof RemoveReferenceAction) {
                        // This is the index of the reference row to remove. It is handed to
                        // RemoveItemClickListener together with the dialog.
                        int position = ((RemoveReferenceAction) action).index;
                        LayoutInflater layoutInflater = fragment.getLayoutInflater();
                        TwoTextBinding2 inflate = (TwoTextBinding2) DataBindingUtil.inflate(layoutInflater, 2131558824, null, false, null);
                        Context requireContext2 = fragment.requireContext();
                        // The dialog is built non-cancelable, so back presses and outside touches
                        // do not dismiss it.
                        AlertDialog dialog2 = new AlertDialog.Builder(requireContext2).setView(inflate.getRoot()).setCancelable(false).create();
                        Window window = dialog2.getWindow();
                        if (window != null) {
                            // Color 0 is fully transparent, so only the inflated layout draws a
                            // background.
                            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        }
                        dialog2.show();
                        // The listeners are attached after show(). secondText is bound to the
                        // fragment, the row position and the dialog, while firstText is bound to
                        // the dialog alone.
                        inflate.secondText.setOnClickListener(new RemoveItemClickListener(fragment, position, dialog2));
                        inflate.firstText.setOnClickListener(new DismissDialogClickListener(dialog2));
                    } else if (action.equals(SortNotesAction.INSTANCE)) {
                        // The sort action shows a short toast and then pops back, the same way the
                        // clear action does.
                        Toast.makeText(fragment.requireContext(), fragment.getString(2132018837), 0).show();
                        NavHostFragment.findNavController(fragment).popBackStack();
                    } else if (action.equals(SearchNotesAction.INSTANCE)) {
                        // The save path checks the heading, the note body and every reference row.
                        // It marks each failing field instead of stopping at the first failure,
                        // then saves only if every check passed.
                        CharSequence heading = fragment.getBinding().categoryDropDown.getText();
                        String details = String.valueOf(fragment.getBinding().noteEditor.getText());
                        if (heading.length() == 0) {
                            fragment.getBinding().subjectLayout.setError(fragment.getString(2132017478));
                            valid = 0;
                        } else {
                            fragment.getBinding().subjectLayout.setError(null);
                            fragment.getBinding().subjectLayout.setErrorEnabled(false);
                        }
                        if (details.length() == 0) {
                            fragment.getBinding().noteLayout.setError(fragment.getString(2132017948));
                            valid = 0;
                        } else {
                            fragment.getBinding().noteLayout.setError(null);
                            fragment.getBinding().noteLayout.setErrorEnabled(false);
                        }
                        // A row whose surah tag is missing or 0 is skipped, so an unset row never
                        // fails the check.
                        for (CreateNoteFragment.ReferenceView reference : (ArrayList<CreateNoteFragment.ReferenceView>) fragment.collectReferenceViews()) {
                            Object tag = reference.getSurah().getTag();
                            Integer num = tag instanceof Integer ? (Integer) tag : null;
                            int surahIndex = num != null ? num.intValue() : 0;
                            if (surahIndex == 0) {
                                continue;
                            }
                            TextInputLayout ayatLayout = reference.getAyatNumberField();
                            // surahIndex is 1-based, hence the minus one. For example, tag 2 reads
                            // ayahCounts[1].
                            int maxAyat = AllahNameData.ayahCounts[surahIndex - 1];
                            Integer ayatNumber = StringsKt.toIntOrNull(reference.getAyatNumber().getText().toString());
                            // The text must parse as an int, be no more than maxAyat and not be 0.
                            // With maxAyat 7, "7" passes, while "8", "0" or "abc" fail.
                            if (ayatNumber != null && ayatNumber.intValue() <= maxAyat && ayatNumber.intValue() != 0) {
                                ayatLayout.setError(null);
                                ayatLayout.setErrorEnabled(false);
                            } else {
                                ayatLayout.setError(fragment.getString(2132018323));
                                valid = 0;
                            }
                        }
                        if (valid != 0) {
                            // The reference list is rebuilt by collecting the rows again rather
                            // than reusing the check loop.
                            int noteId = fragment.getViewModel().getSelectedNoteId();
                            ArrayList referenceViews = fragment.collectReferenceViews();
                            ArrayList notesReferences = new ArrayList();
                            for (CreateNoteFragment.ReferenceView referenceView : (ArrayList<CreateNoteFragment.ReferenceView>) referenceViews) {
                                Object tag2 = referenceView.getSurah().getTag();
                                Integer num2 = tag2 instanceof Integer ? (Integer) tag2 : null;
                                Integer ayat = StringsKt.toIntOrNull(referenceView.getAyatNumber().getText().toString());
                                // A row is added only when its tag is an Integer and its ayah text
                                // parses. The other NotesReference fields are passed as 0.
                                NotesReference noteRef = (num2 == null || ayat == null) ? null : new NotesReference(0, num2.intValue(), ayat.intValue(), 0, 0L);
                                if (noteRef != null) {
                                    notesReferences.add(noteRef);
                                }
                            }
                            // Passes the note id from the view model and the built references to
                            // updateNote. This runs only when valid is still 1.
                            fragment.getViewModel().updateNote(noteId, notesReferences);
                        }
                    } else if (action.equals(DismissNoteAction.INSTANCE)) {
                        // The dismiss action clears only the note-body error, leaving the subject
                        // and ayah errors as they were.
                        fragment.getBinding().noteLayout.setError(null);
                        fragment.getBinding().noteLayout.setErrorEnabled(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                // Formats the current time with DateUtils.dateFormat and stores it under
                // LAST_BACKUP_DATE_KEY through a new PreferencesManager, then logs the upload.
                GoogleDriveManager googleDriveManager = (GoogleDriveManager) targetValue;
                PreferencesManager preferencesManager = new PreferencesManager();
                String str = AppConstants.LAST_BACKUP_DATE_KEY;
                String str2 = DateUtils.dateFormat.format(Long.valueOf(new Date().getTime()));
                preferencesManager.putString(str, str2);
                Timber.d("File uploaded successfully");
                return Unit.INSTANCE;
            }
            default:
            {
                // Any kind other than 0, 1 or 2 lands here, so its target must be a GpsCallback.
                GpsUtils.GpsCallback callback = (GpsUtils.GpsCallback) targetValue;
                callback.onSuccess();
                return Unit.INSTANCE;
            }
        }
    }
}
