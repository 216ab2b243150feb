/*
 * Routes each invoke call to one unrelated handler, chosen by the caseIndex fixed at construction,
 * and applies it to the owner object. The handlers share audio or show a subscription notice,
 * store a chosen product id, close an activity, refresh the next-prayer LiveData, react to
 * one-shot Quran screen events by opening dialogs, sheets and activities, or load every collection
 * with its bookmarks. The event branch also writes fragment fields (rootView, dialogBuilder,
 * translationSheet, readingType) that later events read back, so some events expect another one to
 * have run first. Every branch returns Unit except the database branch, which returns a list.
 */
package app.alriro.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.LongSparseArray;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.arabic.words.CollectionDaoImpl;
import app.data.OneTimeValue;
import app.databinding.QuranDetailBinding2;
import app.player.BaseItem;
import app.player.DefaultInstance;
import app.player.TickEvent;
import app.quran.ui.ActionClickListener;
import app.quran.ui.CancelAyatClickListener;
import app.quran.ui.DismissDialogClickListener2;
import app.quran.ui.LanguageDialogClickListener;
import app.quran.ui.QuranDetailFragment;
import app.repository.PrayerRepository;
import app.share.ShareAudioBottomSheet;
import app.quran.ui.TaskRunnable;
import dalribex.ui.ArabicWordsBottomSheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalin.R;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.core.common.enums.ShareAudio;
import com.quatalin.core.common.enums.ShareAudioEvent;
import com.quatalin.core.common.enums.ShowSubscriptionDialog;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.BookMarkCollection;
import com.quatalin.core.models.BookmarksAsCollection;
import com.quatalin.core.models.QuranModel;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.namazTracker.NamazTrackerDateViewFragment;
import com.quatalin.prayer.PrayerViewModel;
import com.quatalin.quran.AyatDetailFragment;
import com.quatalin.quran.ReadingQuranFragment;
import com.quatalin.quran.RootWordsAdapter;
import com.quatalin.quran.TranslationSelectionFragment2;
import com.quatalin.quran.TranslationReorderFragment;
import com.quatalin.quran.search.QuranSearchActivity;
import com.quatalin.quran.wordbyword.WordByWordActivity;
import com.quatalin.subscriptions.SubscriptionViewModel;
import com.quatalin.ui.activity.notesQuran.addNotes.AddNotesActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

/**
 * One Function1 that does a different job for each caseIndex, and owner and the argument are cast
 * to a different type in each case. The pairs are: 0 is AlriroDetailFragment with a
 * ShareAudioEvent, 1 is SubscriptionViewModel with a String, 2 is NamazTrackerDateViewFragment, 3
 * is PrayerViewModel with a BaseItem, and 4 is AyatDetailFragment with a OneTimeValue. Any other
 * index is CollectionDaoImpl with a SQLiteConnection. A mismatched pair fails with
 * ClassCastException when invoked.
 */
public final class MultiSourceCallback implements Function1 {
    /**
     * Read on each invoke call and never changed; values other than 0 through 4 fall to the
     * database branch.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast only when invoke runs, so a wrong owner type is caught at call time,
     * not at construction.
     */
    public final Object owner;

    /**
     * The owner comes first and the index second, the reverse of the field order.
     */
    public MultiSourceCallback(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The case index selects which callback this instance stands for.
        switch (this.caseIndex) {
            case 0: {
                AlriroDetailFragment alriroDetailFragment = (AlriroDetailFragment) owner;
                ShareAudioEvent shareAudioEvent = (ShareAudioEvent) obj;
                // Any ShareAudioEvent subtype other than these two falls through and is ignored.
                if (shareAudioEvent instanceof ShareAudio) {
                    // The sheet is shown on the fragment's child manager, with
                    // ReadingQuranFragment's simple class name as the tag.
                    new ShareAudioBottomSheet(((ShareAudio) shareAudioEvent).getShareAudioData())
                            .show(alriroDetailFragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(ReadingQuranFragment.class).getSimpleName());
                } else if (shareAudioEvent instanceof ShowSubscriptionDialog) {
                    ShowSubscriptionDialog showSubscriptionDialog = (ShowSubscriptionDialog) shareAudioEvent;
                    // The title and message come straight from the event.
                    alriroDetailFragment.showInfoDialog(showSubscriptionDialog.getTitle(), showSubscriptionDialog.getMessage());
                }
                return Unit.INSTANCE;
            }
            // Assigns the field directly, so a null argument stores null as the selected value.
            case 1: {
                ((SubscriptionViewModel) owner).selectedSku = (String) obj;
                return Unit.INSTANCE;
            }
            case 2: {
                // getActivity returns null when the fragment is not attached to an activity, and
                // then nothing is finished.
                Activity activity = ((NamazTrackerDateViewFragment) owner).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PrayerViewModel prayerViewModel = (PrayerViewModel) owner;
                PrayerRepository prayerRepository = prayerViewModel.getRepository();
                MutableLiveData nextPrayer = prayerViewModel.getNextPrayerState();
                BaseItem baseItem = (BaseItem) obj;
                // A TickEvent and DefaultInstance.INSTANCE both trigger the same refresh; any
                // other BaseItem throws NoWhenBranchMatchedException.
                if (baseItem instanceof TickEvent) {
                    // MutableLiveData.setValue must be called on the main thread, so this branch
                    // has to be invoked there.
                    nextPrayer.setValue(prayerRepository.getNextPrayer());
                } else {
                    // A null item is not a TickEvent, so it reaches equals and throws
                    // NullPointerException.
                    if (!baseItem.equals(DefaultInstance.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    nextPrayer.setValue(prayerRepository.getNextPrayer());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AyatDetailFragment ayatDetailFragment = (AyatDetailFragment) owner;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                // A null wrapper is skipped, and so is a null content value below, so the branch
                // then only returns Unit.
                if (oneTimeValue != null) {
                    QuranEvents quranEvent = (QuranEvents) oneTimeValue.getContentIfUnhandled();
                    if (quranEvent != null) {
                        // Any QuranEvents constant not listed here reaches default and does
                        // nothing.
                        switch (quranEvent) {
                            case CLOSE_PLAYER:
                                ayatDetailFragment.stopAudio();
                                break;
                            // The dialog stored here in dialogBuilder is the one that
                            // NAV_TO_ROOT_WORD_DETAIL and MOVE_TO_GRAMMAR later dismiss, so those
                            // events expect this one to have run first.
                            case SHOW_ROOT_WORDS: {
                                FragmentActivity activity = ayatDetailFragment.getActivity();
                                if (activity != null) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    // The activity is fetched a second time. If this lookup is
                                    // null, the dialog is still built, using whatever rootView the
                                    // fragment already held.
                                    FragmentActivity dialogActivity = ayatDetailFragment.getActivity();
                                    if (dialogActivity != null) {
                                        LayoutInflater layoutInflater = dialogActivity.getLayoutInflater();
                                        // The layout is inflated with no parent, so it is not
                                        // attached to any view until setView below gives it to the
                                        // dialog.
                                        ayatDetailFragment.rootView = layoutInflater.inflate(R.layout.dialog_root_word_show, null);
                                        View view = ayatDetailFragment.rootView;
                                        ImageView imageView;
                                        // The cross icon gets a dismiss listener only when both
                                        // the root view and the view with that id exist.
                                        if (view != null && (imageView = (ImageView) view.findViewById(R.id.cross)) != null) {
                                            imageView.setOnClickListener(new DismissDialogClickListener2(ayatDetailFragment));
                                        }
                                        View toolbarParent = ayatDetailFragment.rootView;
                                        Toolbar toolbar = toolbarParent != null ? (Toolbar) toolbarParent.findViewById(R.id.toolbar_ayat) : null;
                                        CustomTextView customTextView = toolbar != null ? (CustomTextView) toolbar.findViewById(R.id.tv_chapterName) : null;
                                        if (customTextView != null) {
                                            RootWordsAdapter rootWordsAdapter = ayatDetailFragment.getViewModel().rootWordsAdapter;
                                            // The title joins the adapter's item count with the
                                            // roots string: 5 items gives 5, a space, then that
                                            // string. With no adapter, String.valueOf turns the
                                            // null Integer into the word null.
                                            customTextView.setText(String.valueOf(rootWordsAdapter != null ? Integer.valueOf(rootWordsAdapter.items.size()) : null) + " " + dialogActivity.getString(R.string.roots));
                                        }
                                        View listParent = ayatDetailFragment.rootView;
                                        RecyclerView recyclerView = listParent != null ? (RecyclerView) listParent.findViewById(R.id.rv_roots) : null;
                                        // The root words are shown in a three-column grid. The
                                        // layout manager is created even when the list view is
                                        // missing, but it is used only when the view exists.
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(ayatDetailFragment.getContext(), 3);
                                        if (recyclerView != null) {
                                            recyclerView.setLayoutManager(gridLayoutManager);
                                        }
                                        if (recyclerView != null) {
                                            recyclerView.setAdapter(ayatDetailFragment.getViewModel().rootWordsAdapter);
                                        }
                                    }
                                    builder.setView(ayatDetailFragment.rootView);
                                    // create() takes the builder's current settings, so
                                    // setCancelable afterwards changes only the builder and leaves
                                    // the shown dialog with the default setting.
                                    ayatDetailFragment.dialogBuilder = builder.create();
                                    ayatDetailFragment.dialogBuilder.show();
                                    builder.setCancelable(true);
                                }
                                break;
                            }
                            case SHOW_TAQI_USMANI_TRANSLATION_OPTION: {
                                // The item clicks are handled by LanguageDialogClickListener,
                                // which is given both the fragment and this activity.
                                FragmentActivity activity = ayatDetailFragment.getActivity();
                                if (activity != null) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setTitle(2132018882);
                                    builder.setItems(2130903065, new LanguageDialogClickListener(ayatDetailFragment, activity));
                                    builder.create().show();
                                }
                                break;
                            }
                            case NAV_TO_ROOT_WORD_DETAIL: {
                                // Audio is stopped and the root-word dialog is dismissed before
                                // the search screen opens. The root_word extra is null when no
                                // root word is selected.
                                ayatDetailFragment.stopAudio();
                                ayatDetailFragment.dialogBuilder.dismiss();
                                Context context = ayatDetailFragment.getActivity();
                                if (context != null) {
                                    Intent intent = new Intent(context, QuranSearchActivity.class);
                                    DalriBexModel dalriBexModel = ayatDetailFragment.getViewModel().getSelectedRootWord();
                                    intent.putExtra("root_word", dalriBexModel != null ? dalriBexModel.getRoot() : null);
                                    context.startActivity(intent);
                                }
                                break;
                            }
                            case NAV_WORD_BY_WORD: {
                                // The view model's selected ayat is updated before selectedAyat is
                                // read, and nothing opens if that value is null or the fragment
                                // has no activity.
                                ayatDetailFragment.getViewModel().updateSelectedAyat();
                                FragmentActivity activity = ayatDetailFragment.getActivity();
                                if (activity != null) {
                                    QuranModel quranModel = ayatDetailFragment.getViewModel().selectedAyat.get();
                                    if (quranModel != null) {
                                        Intent intent = new Intent(activity, WordByWordActivity.class);
                                        String chapterNumber;
                                        String chapterName;
                                        // SURAH keeps SURAH and sends the surah id and Urdu name.
                                        // Any other value, null included, becomes PARA and sends
                                        // the para id and name, so readingType is never left null
                                        // after this. For example, surah id 2 becomes the
                                        // chapter_number string 2.
                                        if (ayatDetailFragment.readingType == ReadingQuranEnum.SURAH) {
                                            chapterNumber = String.valueOf(quranModel.getSuratId());
                                            chapterName = quranModel.getSuratNameUrdu();
                                            ayatDetailFragment.readingType = ReadingQuranEnum.SURAH;
                                        } else {
                                            chapterNumber = String.valueOf(quranModel.getParaId());
                                            chapterName = quranModel.getParaName();
                                            ayatDetailFragment.readingType = ReadingQuranEnum.PARA;
                                        }
                                        // The extra carries the readingType value chosen just
                                        // above, so it is always SURAH or PARA.
                                        intent.putExtra("source", ayatDetailFragment.readingType);
                                        intent.putExtra("chapter_number", chapterNumber);
                                        intent.putExtra("chapter_NAME", chapterName);
                                        // The ayat number goes through a string and back to an
                                        // int: 255 becomes the string 255 and then 255 again.
                                        intent.putExtra("index", Integer.parseInt(String.valueOf(quranModel.getAyatNumber())));
                                        ayatDetailFragment.startActivity(intent);
                                    }
                                }
                                break;
                            }
                            case CLOSE_TRANSLATION_DIALOG: {
                                // Only the sheet stored by OPEN_TRANSLATION_DIALOG is dismissed.
                                // If none was opened, nothing happens.
                                BottomSheetDialogFragment translationSheet = ayatDetailFragment.translationSheet;
                                if (translationSheet != null) {
                                    translationSheet.dismiss();
                                }
                                break;
                            }
                            case OPEN_TRANSLATION_DIALOG:
                                // Each open replaces the stored reference, so after two opens in a
                                // row only the newer sheet can be dismissed by
                                // CLOSE_TRANSLATION_DIALOG.
                                ayatDetailFragment.translationSheet = new QuranDetailFragment();
                                ayatDetailFragment.translationSheet.show(ayatDetailFragment.getChildFragmentManager(), "");
                                break;
                            case NAV_TO_NOTES: {
                                // After the update, selectedAyat is read four times, each with its
                                // own null check, so a missing model gives four null extras
                                // instead of an exception.
                                ayatDetailFragment.getViewModel().updateSelectedAyat();
                                QuranModel suratModel = ayatDetailFragment.getViewModel().selectedAyat.get();
                                Integer suratNumber = suratModel != null ? Integer.valueOf(suratModel.getSuratId()) : null;
                                QuranModel ayatNumberModel = ayatDetailFragment.getViewModel().selectedAyat.get();
                                Integer ayatNumber = ayatNumberModel != null ? Integer.valueOf(ayatNumberModel.getAyatNumber()) : null;
                                QuranModel ayatIdModel = ayatDetailFragment.getViewModel().selectedAyat.get();
                                Integer ayatId = ayatIdModel != null ? Integer.valueOf(ayatIdModel.getAyatId()) : null;
                                QuranModel surahNameModel = ayatDetailFragment.getViewModel().selectedAyat.get();
                                String surahNameEnglish = surahNameModel != null ? surahNameModel.getSurahNameEnglish() : null;
                                Context context = ayatDetailFragment.getActivity();
                                if (context != null) {
                                    Intent intent = new Intent(context, AddNotesActivity.class);
                                    intent.putExtra("SURAT_NUMBER", suratNumber);
                                    intent.putExtra("AYAT_NUMBER", ayatNumber);
                                    intent.putExtra("AYAT_ID", ayatId);
                                    intent.putExtra("surahNameEnglish", surahNameEnglish);
                                    context.startActivity(intent);
                                }
                                break;
                            }
                            case SHARE:
                                // How the ayat is shared is left entirely to the fragment's
                                // shareAyat method.
                                ayatDetailFragment.shareAyat();
                                break;
                            case OPEN_TAFSEER_COMPARISON:
                                // These comparison sheets, like the one below, are not stored on
                                // the fragment, so CLOSE_TRANSLATION_DIALOG does not dismiss them.
                                new TranslationSelectionFragment2().show(ayatDetailFragment.getChildFragmentManager(), "");
                                break;
                            case OPEN_TRANSLATION_COMPARISON:
                                new TranslationReorderFragment().show(ayatDetailFragment.getChildFragmentManager(), "");
                                break;
                            case TRANSLATION_CHANGED:
                                // The pager returns to the saved position first, and a
                                // TaskRunnable follows 200 ms later. Handler() binds to the
                                // calling thread's Looper, so this must run on a thread that has
                                // one, such as the main thread.
                                ayatDetailFragment.getBinding().pager.setCurrentItem(ayatDetailFragment.getViewModel().pageIndex);
                                new Handler().postDelayed(new TaskRunnable(ayatDetailFragment, 0), 200L);
                                break;
                            case MORE_OPTIONS: {
                                // With no activity, both the builder and the inflater are null and
                                // nothing is shown. The activity is looked up twice, once for each
                                // of them.
                                FragmentActivity activity = ayatDetailFragment.getActivity();
                                AlertDialog.Builder builder = activity != null ? new AlertDialog.Builder(activity) : null;
                                Activity inflaterActivity = ayatDetailFragment.getActivity();
                                LayoutInflater layoutInflater = inflaterActivity != null ? inflaterActivity.getLayoutInflater() : null;
                                if (layoutInflater != null) {
                                    // The options view is inflated through data binding and bound
                                    // to the fragment's view model, so its contents come from that
                                    // model.
                                    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, 2131558486, null, false, null);
                                    QuranDetailBinding2 optionsBinding = (QuranDetailBinding2) viewDataBinding;
                                    optionsBinding.setViewModel(ayatDetailFragment.getViewModel());
                                    if (builder != null) {
                                        builder.setView(optionsBinding.getRoot());
                                    }
                                    // dialog stays null when there is no builder. Both buttons
                                    // then get listeners holding a null dialog, and nothing is
                                    // shown.
                                    AlertDialog dialog = null;
                                    if (builder != null) {
                                        dialog = builder.create();
                                    }
                                    // Both listeners receive the same dialog instance before it is
                                    // shown, so either button can act on it.
                                    optionsBinding.actionButton.setOnClickListener(new ActionClickListener(0, ayatDetailFragment, dialog));
                                    optionsBinding.cancelButton.setOnClickListener(new CancelAyatClickListener(ayatDetailFragment, dialog));
                                    if (dialog != null) {
                                        dialog.show();
                                    }
                                }
                                break;
                            }
                            case MOVE_TO_GRAMMAR: {
                                // The root-word dialog is dismissed first. The grammar sheet opens
                                // only when both a selected word index and the word list exist;
                                // otherwise the dismiss is all that happens.
                                ayatDetailFragment.dialogBuilder.dismiss();
                                Number selectedWordIndex = ayatDetailFragment.getViewModel().getRootWordIndex();
                                if (selectedWordIndex != null) {
                                    int selectedIndex = selectedWordIndex.intValue();
                                    List ayatWords = ayatDetailFragment.getViewModel().getRootWords();
                                    if (ayatWords != null) {
                                        QuranModel quranModel = ayatDetailFragment.getViewModel().selectedAyat.get();
                                        ArabicWordsBottomSheet arabicWordsBottomSheet = new ArabicWordsBottomSheet();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("selected_index", selectedIndex);
                                        // putParcelableArrayList needs an ArrayList of Parcelable
                                        // items, so the list is copied into one whatever its own
                                        // List type is.
                                        bundle.putParcelableArrayList("ayat_data", new ArrayList<>((Collection) ayatWords));
                                        // The selected ayat is stored as read, and may be null.
                                        bundle.putParcelable("ayat_object", quranModel);
                                        arabicWordsBottomSheet.setArguments(bundle);
                                        arabicWordsBottomSheet.show(ayatDetailFragment.getChildFragmentManager(), "BottomSheet");
                                    }
                                }
                                break;
                            }
                            case NO_ROOT_FOUND: {
                                FragmentActivity activity = ayatDetailFragment.getActivity();
                                if (activity != null) {
                                    // The dialog is shown only while the fragment has an activity.
                                    AppUtilsKt.showNoRootDialog(activity);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Loads every Collection row together with its bookmarks in two passes over one
                // statement, and returns a list of BookmarksAsCollection in row order.
                CollectionDaoImpl collectionDaoImpl = (CollectionDaoImpl) owner;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT * FROM Collection");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int colorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
                    // Maps each collection id, kept as a full long, to the list its bookmarks will
                    // be loaded into.
                    LongSparseArray<List<BookMarkCollection>> bookmarksByCollection = new LongSparseArray<>();
                    while (statement.step()) {
                        long collectionId = statement.getLong(idIndex);
                        // A repeated id keeps its first list, so duplicate rows share one bookmark
                        // list.
                        if (!bookmarksByCollection.containsKey(collectionId)) {
                            bookmarksByCollection.put(collectionId, new ArrayList<>());
                        }
                    }
                    // reset rewinds the statement, so the second loop reads the same rows again
                    // from the start.
                    statement.reset();
                    // The bookmark loader gets the same connection and the map with one empty list
                    // per collection id.
                    collectionDaoImpl.loadBookMarksForCollections(connection, bookmarksByCollection);
                    ArrayList result = new ArrayList();
                    while (statement.step()) {
                        // The id is narrowed to int for the Collection model, but the map lookup
                        // below reads the full long again.
                        int id = (int) statement.getLong(idIndex);
                        String name = statement.getText(nameIndex);
                        String color = statement.getText(colorIndex);
                        com.quatalin.core.models.Collection collection = new com.quatalin.core.models.Collection(id, name, color);
                        Object bookmarks = bookmarksByCollection.get(statement.getLong(idIndex));
                        if (bookmarks != null) {
                            result.add(new BookmarksAsCollection(collection, (List) bookmarks));
                        } else {
                            // A row whose id has no list in the map stops the whole load with this
                            // exception instead of returning a partial list.
                            throw new IllegalStateException("Required value was null.");
                        }
                    }
                    return result;
                } finally {
                    // The statement is closed both on success and when the exception above is
                    // thrown.
                    statement.close();
                }
            }
        }
    }
}
