/*
 * Callback with two roles picked by kind: 0 tells the Quran view model to open the tafseer dialog,
 * and any other value handles word-by-word screen events for a WordByWordFragment. In the second
 * role each event is unwrapped from a OneTimeValue and the fragment's main menu dialog is closed.
 * The event then opens, closes or acts on dialogs, sharing, navigation and activities. Dialogs
 * opened here are stored in fragment fields so a later close event dismisses the same instance,
 * and many branches first check that the fragment still has an activity.
 */
package app.quran.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NoOpDialogClickListener;
import app.data.AllahNameData;
import app.data.OneTimeValue;
import app.databinding.WordByWordBinding2;
import app.prayer.ui.DialogButtonListener;
import app.quran.search.DismissOnClickListener;
import app.wordbyword.ui.UpdateSelectionRunnable;
import app.wordbyword.ui.DialogDismissClickListener;
import app.wordbyword.ui.DismissDialogListener;
import app.wordbyword.ui.RootWordAdapter;
import app.wordbyword.ui.WordByWordDialogFragment;
import app.wordbyword.ui.WordByWordFragment2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.core.common.enums.WordByWord;
import com.quatalin.core.common.enums.WordByWordQuranEvents;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.QuranicWordModel;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.search.QuranSearchActivity;
import com.quatalin.quran.wordbyword.DeleteTranslationClickListener;
import com.quatalin.quran.wordbyword.WordByWordFragment;
import com.quatalin.ui.activity.notesQuran.addNotes.AddNotesActivity;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.app.AppCompatDialog;

public final class WordByWordEventHandler implements Function1 {
    /**
     * 0 selects the tafseer role; any other value selects the word-by-word event role.
     */
    public final int kind;
    public final Object target;

    public WordByWordEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                QuranViewModel quranViewModel = (QuranViewModel) this.target;
                // Throws if invoked with null; the Unit argument is otherwise unused.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                quranViewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.OPEN_TAFSEER_DIALOG));
                return Unit.INSTANCE;
            default:
                WordByWordFragment wordByWordFragment = (WordByWordFragment) this.target;
                // The argument must be a non-null OneTimeValue; a null result from
                // getContentIfUnhandled skips all handling and still returns Unit.
                WordByWordQuranEvents wordByWordQuranEvents = (WordByWordQuranEvents) ((OneTimeValue) obj).getContentIfUnhandled();
                if (wordByWordQuranEvents != null) {
                    // Runs for every event, OPEN_MAIN_MENU included, so a menu still showing is
                    // closed before a new one replaces it in mainMenuDialog.
                    AppCompatDialog mainMenuDialog = wordByWordFragment.mainMenuDialog;
                    if (mainMenuDialog != null) {
                        mainMenuDialog.dismiss();
                    }
                    switch (wordByWordQuranEvents) {
                        case SHOW_NUMBER_PICKER:
                            // The new dialog is stored before it is shown so CLOSE_PICKER
                            // dismisses this instance; an earlier picker is no longer reachable
                            // through the field.
                            wordByWordFragment.numberPickerDialog = new WordByWordDialogFragment();
                            DialogFragment dialogFragment = wordByWordFragment.numberPickerDialog;
                            if (dialogFragment != null) {
                                // Shown with the child fragment manager and an empty tag, so it is
                                // attached to this fragment.
                                dialogFragment.show(wordByWordFragment.getChildFragmentManager(), "");
                            }
                            break;
                        case SHARE:
                            // Appends to the view model's own builder, so each SHARE adds another
                            // label:name line; with no selected word the appended text ends in
                            // null, as in label:null.
                            StringBuilder shareBuilder = wordByWordFragment.getViewModel().textBuilder;
                            if (shareBuilder != null) {
                                String label = wordByWordFragment.getString(2132019563);
                                WordByWord wordByWord = wordByWordFragment.getViewModel().selectedWordByWord.get();
                                shareBuilder.append(label + ":" + (wordByWord != null ? wordByWordFragment.getString(wordByWord.getNameResource()) : null));
                            }
                            // Shares the whole builder text, not only the line just appended.
                            Utilities.shareText(wordByWordFragment.getActivity(), String.valueOf(wordByWordFragment.getViewModel().textBuilder));
                            break;
                        case CLOSE_PICKER:
                            DialogFragment dialogFragment2 = wordByWordFragment.numberPickerDialog;
                            if (dialogFragment2 != null) {
                                // If no picker was ever shown, the field is null and the event
                                // does nothing.
                                dialogFragment2.dismiss();
                            }
                            break;
                        case OPEN_TRANSLATION_SELECTION_DIALOG:
                            // Kept in translationSelectionDialog so
                            // CLOSE_TRANSLATION_SELECTION_DIALOG can dismiss the same bottom
                            // sheet.
                            wordByWordFragment.translationSelectionDialog = new WordByWordFragment2();
                            BottomSheetDialogFragment bottomSheetDialogFragment = wordByWordFragment.translationSelectionDialog;
                            if (bottomSheetDialogFragment != null) {
                                bottomSheetDialogFragment.show(wordByWordFragment.getChildFragmentManager(), "");
                            }
                            break;
                        case CLOSE_TRANSLATION_SELECTION_DIALOG:
                            BottomSheetDialogFragment bottomSheetDialogFragment2 = wordByWordFragment.translationSelectionDialog;
                            if (bottomSheetDialogFragment2 != null) {
                                bottomSheetDialogFragment2.dismiss();
                            }
                            // Refreshes even when no sheet was stored, so the close event always
                            // reloads the content.
                            wordByWordFragment.refreshContent();
                            break;
                        case ASK_TO_DOWNLOAD:
                            Context activity = wordByWordFragment.getActivity();
                            if (activity != null) {
                                // Confirm dialog: the positive button gets a DismissDialogListener
                                // holding the fragment and the negative one a
                                // DismissOnClickListener; nothing is shown if the fragment has no
                                // activity.
                                new AlertDialog.Builder(activity).setMessage(activity.getString(2132017587)).setPositiveButton(activity.getResources().getString(2132019837), new DismissDialogListener(wordByWordFragment)).setNegativeButton(activity.getResources().getString(2132018804), new DismissOnClickListener()).create().show();
                            }
                            break;
                        case ASK_TO_DELETE:
                            Context activity2 = wordByWordFragment.getActivity();
                            if (activity2 != null) {
                                // Same shape as the download prompt, with
                                // DeleteTranslationClickListener on the positive button and
                                // DialogButtonListener(1) on the negative one.
                                new AlertDialog.Builder(activity2).setMessage(activity2.getString(2132017720)).setPositiveButton(activity2.getResources().getString(2132019837), new DeleteTranslationClickListener(wordByWordFragment)).setNegativeButton(activity2.getResources().getString(2132018804), new DialogButtonListener(1)).create().show();
                            }
                            break;
                        case JUMP_TO_AYAT:
                            // The jump comes first, so refreshContent runs against the state
                            // jumpToAyat leaves.
                            wordByWordFragment.jumpToAyat();
                            wordByWordFragment.refreshContent();
                            break;
                        case SHOW_PROGRESS_DIALOG:
                            FragmentActivity activity3 = wordByWordFragment.getActivity();
                            if (activity3 != null) {
                                ProgressDialog progressDialog = new ProgressDialog(activity3);
                                // Stored before showing so CLOSE_PROGRESS_DIALOG can dismiss it;
                                // the -1 slot is DialogInterface.BUTTON_POSITIVE, wired to a
                                // NoOpDialogClickListener.
                                wordByWordFragment.progressDialog = progressDialog;
                                progressDialog.setButton(-1, progressDialog.getContext().getResources().getString(2132017376), new NoOpDialogClickListener());
                                progressDialog.show();
                            }
                            break;
                        case CLOSE_PROGRESS_DIALOG:
                            Dialog dialog = wordByWordFragment.progressDialog;
                            // Dismisses only the most recent progress dialog, since each SHOW
                            // replaces the stored reference.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            break;
                        case SHOW_ROOT_WORDS:
                            FragmentActivity activity4 = wordByWordFragment.getActivity();
                            if (activity4 != null) {
                                androidx.appcompat.app.AlertDialog.Builder builderCreate2 = new androidx.appcompat.app.AlertDialog.Builder(activity4);
                                FragmentActivity activity5 = wordByWordFragment.getActivity();
                                if (activity5 != null) {
                                    LayoutInflater layoutInflater = activity5.getLayoutInflater();
                                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                                    // The inflated view is kept on the fragment, and the close
                                    // icon, title and grid below are all looked up inside it.
                                    wordByWordFragment.rootWordsView = layoutInflater.inflate(2131559302, null);
                                    View view = wordByWordFragment.rootWordsView;
                                    ImageView imageView;
                                    // The close icon gets a DialogDismissClickListener holding the
                                    // fragment; a missing view or icon skips this step.
                                    if (view != null && (imageView = (ImageView) view.findViewById(2131362690)) != null) {
                                        imageView.setOnClickListener(new DialogDismissClickListener(wordByWordFragment));
                                    }
                                    View view2 = wordByWordFragment.rootWordsView;
                                    Toolbar toolbar;
                                    // The title is looked up inside the toolbar view, so it is set
                                    // only when both views exist.
                                    CustomTextView customTextView = (view2 == null || (toolbar = (Toolbar) view2.findViewById(2131363500)) == null) ? null : (CustomTextView) toolbar.findViewById(2131363503);
                                    if (customTextView != null) {
                                        RootWordAdapter rootWordAdapter = wordByWordFragment.getViewModel().rootWordsAdapter;
                                        Integer numValueOf = rootWordAdapter != null ? Integer.valueOf(rootWordAdapter.rootWords.size()) : null;
                                        String string = activity5.getString(2132019142);
                                        // Shows the root-word count, a space, then a label: four
                                        // root words give 4 followed by the label; with no adapter
                                        // the count prints as null.
                                        customTextView.setText(numValueOf + " " + string);
                                    }
                                    View view3 = wordByWordFragment.rootWordsView;
                                    RecyclerView recyclerView = view3 != null ? (RecyclerView) view3.findViewById(2131362040) : null;
                                    // Three columns per row; the grid uses the view model's
                                    // rootWordsAdapter, the same one counted for the title.
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(wordByWordFragment.getContext(), 3);
                                    if (recyclerView != null) {
                                        recyclerView.setLayoutManager(gridLayoutManager);
                                    }
                                    if (recyclerView != null) {
                                        recyclerView.setAdapter(wordByWordFragment.getViewModel().rootWordsAdapter);
                                    }
                                }
                                // If the second activity lookup returned null, the builder gets a
                                // null view.
                                builderCreate2.setView(wordByWordFragment.rootWordsView);
                                androidx.appcompat.app.AlertDialog rootWordsDialog = builderCreate2.create();
                                // Kept in rootWordsDialogRef so the fragment holds the dialog
                                // after this branch; the window background is set to
                                // ColorDrawable(0), fully transparent, before show.
                                wordByWordFragment.rootWordsDialogRef = rootWordsDialog;
                                if (rootWordsDialog != null) {
                                    Window window = rootWordsDialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                                    }
                                }
                                Dialog dialog3 = wordByWordFragment.rootWordsDialogRef;
                                if (dialog3 != null) {
                                    // Shown through the stored reference after the window change,
                                    // so the transparent background is in place when it appears.
                                    dialog3.show();
                                }
                                builderCreate2.setCancelable(true);
                            }
                            break;
                        case NAV_TO_ROOT_WORD_DETAIL:
                            FragmentActivity activity6 = wordByWordFragment.getActivity();
                            if (activity6 != null) {
                                DalriBexModel dalriBexModel = wordByWordFragment.getViewModel().getDalriBex();
                                String root = dalriBexModel != null ? dalriBexModel.getRoot() : null;
                                // A null root, or one for which StringsKt.A returns true, shows the
                                // no-root dialog instead of opening search.
                                if (root == null || StringsKt.isBlank(root)) {
                                    AppUtilsKt.showNoRootDialog(activity6);
                                } else {
                                    Intent intent = new Intent(activity6, (Class<?>) QuranSearchActivity.class);
                                    DalriBexModel dalriBexModel2 = wordByWordFragment.getViewModel().getDalriBex();
                                    // Passes the root under root_word, read again from the view
                                    // model.
                                    intent.putExtra("root_word", dalriBexModel2 != null ? dalriBexModel2.getRoot() : null);
                                    // The search screen opens as a new activity on top of the
                                    // current one.
                                    activity6.startActivity(intent);
                                }
                            }
                            break;
                        case UPDATE_WORD_BY_WORD_TABS:
                            // new Handler() binds to the calling thread's Looper, so the runnable
                            // runs on that thread after 200 ms; this branch must therefore run on
                            // a thread with a Looper.
                            new Handler().postDelayed(new UpdateSelectionRunnable(wordByWordFragment), 200L);
                            break;
                        case ADD_NOTES:
                            if (wordByWordFragment.getActivity() != null) {
                                // selectedWord is read three times; if none is selected, the surah
                                // id, ayat number and ayat id extras are all null.
                                QuranicWordModel quranicWordModel = wordByWordFragment.getViewModel().selectedWord.get();
                                Integer position = quranicWordModel != null ? quranicWordModel.getSuratId() : null;
                                QuranicWordModel quranicWordModel2 = wordByWordFragment.getViewModel().selectedWord.get();
                                Integer pageNumber = quranicWordModel2 != null ? quranicWordModel2.getAyatNumber() : null;
                                QuranicWordModel quranicWordModel3 = wordByWordFragment.getViewModel().selectedWord.get();
                                Integer id = quranicWordModel3 != null ? quranicWordModel3.getAyatId() : null;
                                AllahNameData.Companion.getClass();
                                // The view model counts surahs from 1 and the arrays from 0: surah
                                // 2 reads index 1; a current surah outside the arrays' range
                                // throws ArrayIndexOutOfBoundsException.
                                String str = AllahNameData.surahNamesEnglish[wordByWordFragment.getViewModel().getCurrentSurah() - 1];
                                String surahBox = AllahNameData.surahNamesUrdu[wordByWordFragment.getViewModel().getCurrentSurah() - 1];
                                Context activity7 = wordByWordFragment.getActivity();
                                if (activity7 != null) {
                                    Intent intent2 = new Intent(activity7, (Class<?>) AddNotesActivity.class);
                                    // The locals position and pageNumber carry the surah id and
                                    // ayat number, sent as SURAT_NUMBER and AYAT_NUMBER.
                                    intent2.putExtra("SURAT_NUMBER", position);
                                    intent2.putExtra("AYAT_NUMBER", pageNumber);
                                    intent2.putExtra("AYAT_ID", id);
                                    intent2.putExtra("surahNameEnglish", str);
                                    intent2.putExtra("surahNameUrdu", surahBox);
                                    activity7.startActivity(intent2);
                                }
                            }
                            break;
                        case DETAIL:
                            if (wordByWordFragment.getActivity() != null) {
                                // Builds the arguments for the navigate call: index is the
                                // selected word index and source is the reading mode.
                                int size = wordByWordFragment.getViewModel().getSelectedWordIndex().get();
                                ReadingQuranEnum suratOrder = wordByWordFragment.getViewModel().getReadingMode();
                                // A null reading mode throws here, before any navigation.
                                Intrinsics.checkNotNullParameter(suratOrder, "source");
                                NavController controllerG = NavHostFragment.findNavController(wordByWordFragment);
                                controllerG.getClass();
                                Bundle bundle = new Bundle();
                                bundle.putInt("index", size);
                                // Stores source as Parcelable when ReadingQuranEnum implements
                                // Parcelable, otherwise as Serializable.
                                if (Parcelable.class.isAssignableFrom(ReadingQuranEnum.class)) {
                                    bundle.putParcelable("source", (Parcelable) (Object) suratOrder);
                                } else if (Serializable.class.isAssignableFrom(ReadingQuranEnum.class)) {
                                    bundle.putSerializable("source", suratOrder);
                                }
                                // highlightWord holds two quote characters, not an empty string.
                                bundle.putString("highlightWord", "\"\"");
                                // Uses the fragment's own NavController; findNavController throws
                                // IllegalStateException if the fragment is not inside a navigation
                                // host.
                                controllerG.navigate(2131362938, bundle, null);
                            }
                            break;
                        case LAST_SEEN_SET:
                            Context activity8 = wordByWordFragment.getActivity();
                            if (activity8 != null) {
                                // Shows a message from a string resource while the fragment is
                                // attached.
                                Utilities.showMessage(wordByWordFragment.getActivity(), activity8.getString(2132018444));
                            }
                            break;
                        case OPEN_MAIN_MENU:
                            FragmentActivity activity9 = wordByWordFragment.getActivity();
                            androidx.appcompat.app.AlertDialog.Builder builderCreate = null;
                            if (activity9 != null) {
                                builderCreate = new androidx.appcompat.app.AlertDialog.Builder(activity9);
                            }
                            // The builder and the inflater are obtained separately; if the
                            // activity is gone, no menu is built.
                            Activity activity10 = wordByWordFragment.getActivity();
                            LayoutInflater layoutInflater2 = null;
                            if (activity10 != null) {
                                layoutInflater2 = activity10.getLayoutInflater();
                            }
                            if (layoutInflater2 != null) {
                                // The menu layout is inflated through data binding with no parent
                                // and given the fragment's view model as its binding variable.
                                ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflater2, 2131559375, null, false, null);
                                Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(...)");
                                WordByWordBinding2 wordByWordBinding2 = (WordByWordBinding2) viewDataBindingInflate;
                                wordByWordBinding2.setViewModel(wordByWordFragment.getViewModel());
                                if (builderCreate != null) {
                                    builderCreate.setView(wordByWordBinding2.getRoot());
                                }
                                androidx.appcompat.app.AlertDialog mainMenu = builderCreate != null ? builderCreate.create() : null;
                                // Stored so CLOSE_MAIN_MENU and the dismissal at the top of this
                                // branch can close it; its window background is made transparent
                                // before show.
                                wordByWordFragment.mainMenuDialog = mainMenu;
                                if (mainMenu != null) {
                                    Window window2 = mainMenu.getWindow();
                                    if (window2 != null) {
                                        window2.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                                    }
                                }
                                Dialog dialog4 = wordByWordFragment.mainMenuDialog;
                                if (dialog4 != null) {
                                    dialog4.show();
                                }
                            }
                            break;
                        case CLOSE_MAIN_MENU:
                            AppCompatDialog mainMenuDialog2 = wordByWordFragment.mainMenuDialog;
                            if (mainMenuDialog2 != null) {
                                // Repeats the dismissal done at the top of this branch, so by now
                                // the event has no further effect.
                                mainMenuDialog2.dismiss();
                            }
                            break;
                        case AUDIO_NOT_AVAILABLE:
                            FragmentActivity activity11 = wordByWordFragment.getActivity();
                            if (activity11 != null) {
                                AlertDialog.Builder builder2 = new AlertDialog.Builder(activity11);
                                builder2.setTitle(2132017255);
                                // The title and button come from resources while the message is
                                // fixed English text; the button's listener does nothing beyond
                                // the dialog's own closing.
                                builder2.setMessage("Audio is not available");
                                builder2.setPositiveButton(2132018869, new NoOpDialogClickListener());
                                builder2.create().show();
                            }
                            break;
                        default:
                            // Any other event is ignored after the main menu dismissal above.
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
