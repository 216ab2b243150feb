/*
 * Serves four unrelated callers, chosen by classId, and casts target to each caller's own type.
 * Mode 0 handles playback events for NamazDuaPagerFragment. Mode 1 turns note commands into save,
 * update, dismiss and error-display actions on AddCategoryBottomSheet. Mode 2 forwards an Integer
 * to a wrapped Function1. Any other mode loads a question list into FahmulQuranTestFragment and
 * shows the question at its current index. Modes 0 and 1 read OneTimeValue wrappers, so a wrapper
 * that was already handled produces no action.
 */
package app.namaz.ui;


import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.data.OneTimeValue;
import app.databinding.CategoryEditBinding;
import app.notes.actions.DeleteNoteCommand;
import app.notes.actions.NoteCommand;
import app.notes.actions.OpenNoteCommand;
import app.notes.actions.PinNoteCommand;
import app.notes.actions.SelectNoteCommand;
import app.notes.actions.ShareNoteCommand;
import app.notes.actions.UnpinNoteCommand;
import app.notes.ui.AddCategoryBottomSheet;
import app.player.MediaControlsController;
import app.quran.ui2.TestAnswersAdapter;

import com.quatalin.core.common.enums.PlayEvents;
import com.quatalin.core.models.FahmulQuranTestModel;
import com.quatalin.core.models.FahmulQuranTestObject;
import com.quatalin.core.models.notesModels.NotesCategory;
import com.quatalin.fahmulQuran.FahmulQuranTestFragment;
import com.quatalin.ibadaat.namaz.NamazDuaPagerFragment;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.CategoryViewModel;

import fonts.FontBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.google.android.exoplayer2.ExoPlayer;

public final class UiEventHandler implements Function1 {

    public final Object target;

    /**
     * Must match the concrete type of target; a mismatch fails with ClassCastException inside
     * invoke.
     */
    public final int classId;

    public UiEventHandler(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.classId;
        Object handlerTarget = this.target;
        switch (id) {
            case 0:
                NamazDuaPagerFragment namazFragment = (NamazDuaPagerFragment) handlerTarget;
                // obj must be a non-null OneTimeValue. Once its content has been consumed it
                // returns null, and the method returns Unit without any action.
                PlayEvents event = (PlayEvents) ((OneTimeValue) obj).getContentIfUnhandled();
                if (event != null) {
                    switch (event) {
                        case STATE_ENDED:
                            // Playback has ended, so the panels are hidden and the seek panel is
                            // shown, the reverse of what EventObserver's PLAY branch sets.
                            // mediaPlayerUtil must be initialised, or
                            // UninitializedPropertyAccessException is thrown.
                            MediaControlsController mediaControlsController = namazFragment.mediaPlayerUtil;
                            if (mediaControlsController == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerUtil");
                                throw null;
                            }
                            mediaControlsController.setPanelsVisible(false);
                            MediaControlsController mediaControlsController2 = namazFragment.mediaPlayerUtil;
                            if (mediaControlsController2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerUtil");
                                throw null;
                            }
                            mediaControlsController2.setSeekPanelVisible(true);
                            break;
                        case BIND_PLAYER_VIEW:
                            // The control view is attached to getPlayer() first. Speed is applied
                            // only when a player exists, and its value is taken from
                            // repository.getFontSize().
                            namazFragment.getBinding().playerControlView.setPlayer(namazFragment.getPlayer());
                            ExoPlayer player = namazFragment.getPlayer();
                            if (player != null) {
                                player.setPlaybackSpeed(namazFragment.getViewModel().repository.getFontSize());
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AddCategoryBottomSheet sheet = (AddCategoryBottomSheet) handlerTarget;
                // The getter resolves the view model (a Koin lazy) on first use.
                Object viewModel = sheet.getViewModel();
                // The view model is fetched before the command is inspected, so it is resolved
                // even when the wrapper was already consumed.
                NoteCommand noteCommand = (NoteCommand) ((OneTimeValue) obj).getContentIfUnhandled();
                if (noteCommand != null) {
                    // Commands are compared with singletons using equals, in order, and only the
                    // first match runs. For DeleteNoteCommand, saveCategory is called only when
                    // validateName() returns true.
                    if (noteCommand.equals(DeleteNoteCommand.INSTANCE)) {
                        if (sheet.validateName()) {
                            ((CategoryViewModel) viewModel).saveCategory();
                        }
                    } else if (noteCommand.equals(OpenNoteCommand.INSTANCE)) {
                        sheet.dismiss();
                    } else if (noteCommand.equals(UnpinNoteCommand.INSTANCE)) {
                        // Duration 0 is Toast.LENGTH_SHORT; the message is shown before the sheet
                        // is dismissed.
                        Toast.makeText(sheet.getContext(), sheet.getString(2132017477), 0).show();
                        sheet.dismiss();
                    } else if (noteCommand.equals(PinNoteCommand.INSTANCE)) {
                        // binding must already be assigned; otherwise
                        // UninitializedPropertyAccessException is thrown and no error text is
                        // shown.
                        CategoryEditBinding categoryEditBinding = sheet.binding;
                        if (categoryEditBinding != null) {
                            categoryEditBinding.mlayoutInput.setError(sheet.getString(2132017476));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (noteCommand.equals(SelectNoteCommand.INSTANCE)) {
                        // The update path requires both a valid name and a non-null getCategory().
                        // Without a category, nothing is sent to the view model.
                        if (sheet.validateName()) {
                            NotesCategory notesCategory = sheet.getCategory();
                            if (notesCategory != null) {
                                ((CategoryViewModel) viewModel).updateCategory(notesCategory.getId());
                            }
                        }
                    } else if (noteCommand.equals(ShareNoteCommand.INSTANCE)) {
                        // Clears the input error in two steps: the message is set to null, then
                        // error display is turned off. Each step reads binding afresh and checks
                        // it is assigned.
                        CategoryEditBinding categoryEditBinding2 = sheet.binding;
                        if (categoryEditBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        categoryEditBinding2.mlayoutInput.setError(null);
                        CategoryEditBinding categoryEditBinding3 = sheet.binding;
                        if (categoryEditBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        categoryEditBinding3.mlayoutInput.setErrorEnabled(false);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Returns the wrapped function's result unchanged. A non-Integer argument throws
                // ClassCastException.
                return ((Function1) handlerTarget).invoke((Integer) obj);
            default:
                FahmulQuranTestFragment testFragment = (FahmulQuranTestFragment) handlerTarget;
                List list = (List) obj;
                // The questions list is cleared in place rather than reassigned, so anything
                // holding that list sees the new contents. checkNotNull runs after the clear, so a
                // null list leaves questions empty before it throws.
                testFragment.questions.clear();
                ArrayList<FahmulQuranTestObject> arrayList = testFragment.questions;
                Intrinsics.checkNotNull(list);
                arrayList.addAll(list);
                if (!list.isEmpty()) {
                    // questionIndex must fall inside the new list: for example, index 4 with a
                    // 3-item list throws IndexOutOfBoundsException. An empty list leaves questions
                    // empty and the views untouched.
                    FahmulQuranTestObject questionObject = (FahmulQuranTestObject) list.get(testFragment.questionIndex);
                    // Font choice: ARABIC mode takes one font resource; otherwise an ENGLISH
                    // question type takes a second, and any other type takes a third.
                    FontBinder.applyFont(testFragment.requireActivity(), testFragment.getBinding().questionText, testFragment.getString(questionObject.getMode() == FahmulQuranTestObject.Mode.ARABIC ? 2132017977 : questionObject.getQuestionType() == FahmulQuranTestObject.QuestionType.ENGLISH ? 2132017978 : 2132017981));
                    testFragment.getBinding().questionText.setText(questionObject.getQuestion());
                    // Progress and the counter both show questionIndex + 1 out of list.size(): for
                    // example, index 0 in 10 questions gives progress 1 with max 10, and counter
                    // text formatted with 1 and 10.
                    testFragment.getBinding().progressBar.setProgress(testFragment.questionIndex + 1);
                    testFragment.getBinding().progressBar.setMax(list.size());
                    String string = testFragment.getString(2132017682, new Object[]{Integer.valueOf(testFragment.questionIndex + 1), Integer.valueOf(list.size())});
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    testFragment.getBinding().counterText.setText(string);
                    ArrayList<FahmulQuranTestModel> answers = questionObject.getAnswers();
                    Intrinsics.checkNotNullParameter(answers, "<this>");
                    // CollectionsKt.shuffled returns a new list, so the model's answers keep their
                    // order, and that copy is then shuffled again in place.
                    List shuffledAnswers = CollectionsKt.shuffled(answers);
                    Collections.shuffle(shuffledAnswers);
                    // A fresh adapter is built for every load, holding the shuffled answers and
                    // the fragment, then stored on the fragment and attached to answersList.
                    testFragment.adapter = new TestAnswersAdapter(shuffledAnswers, testFragment);
                    RecyclerView recyclerView = testFragment.getBinding().answersList;
                    TestAnswersAdapter testAnswersAdapter = testFragment.adapter;
                    if (testAnswersAdapter != null) {
                        recyclerView.setAdapter(testAnswersAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
