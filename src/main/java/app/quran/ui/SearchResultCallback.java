/*
 * Turns one-time events into dialogs for one of two fragments, chosen by type. Type 0 takes a
 * string for the translation reorder fragment and shows a share-ayat list whose choices go to
 * ShareOrOpenClickListener with that string. Any other type takes a SearchAction for the Quran
 * search fragment. It then confirms removing one recent search or clearing them all, shows an
 * alriro dialog, or dismisses the progress dialog. A null event content does nothing.
 */
package app.quran.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.data.OneTimeValue;
import app.quran.search.ClearRecentSearchesAction;
import app.quran.search.DialogChoiceListener;
import app.quran.search.DialogDismissAction;
import app.quran.search.DismissDialogClickListener;
import app.quran.search.DismissOnClickListener;
import app.quran.search.AlriroDialogState;
import app.quran.search.AlriroDismissListener;
import app.quran.search.AlriroDownloadAction;
import app.quran.search.NoneSearchAction;
import app.quran.search.RemoveRecentSearchAction;
import app.quran.search.ResetLanguageDialogListener;
import app.quran.search.SearchDialogShowListener;
import app.quran.search.SearchAction;
import app.lansalor.ui.MultiAction;
import app.ui.callbacks.DialogClickHandler;

import com.quatalin.R;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.SearchedItems;
import com.quatalin.quran.TranslationReorderFragment;
import com.quatalin.quran.search.QuranSearchFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultCallback implements Function1 {
    public final Fragment fragment;
    public final int type;

    public SearchResultCallback(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                TranslationReorderFragment translationReorderFragment = (TranslationReorderFragment) this.fragment;
                String str = (String) ((OneTimeValue) value).getContentIfUnhandled();
                if (str != null) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(translationReorderFragment.requireContext());
                    builder.setTitle(R.string.share_ayat);
                    // The string and type 0 go to the item listener, which is told which share
                    // option was picked.
                    builder.setItems(R.array.share_ayat_options, new ShareOrOpenClickListener(translationReorderFragment, str, 0));
                    builder.create().show();
                }
                return Unit.INSTANCE;
            default:
                QuranSearchFragment quranSearchFragment = (QuranSearchFragment) this.fragment;
                SearchAction searchResult = (SearchAction) ((OneTimeValue) value).getContentIfUnhandled();
                if (searchResult != null) {
                    // The checks run in a fixed order: removing one item, clearing all, the alriro
                    // dialog, then NoneSearchAction. Any other action falls through and does
                    // nothing.
                    if (searchResult instanceof RemoveRecentSearchAction) {
                        SearchedItems searchedItems = ((RemoveRecentSearchAction) searchResult).item;
                        Context activity = quranSearchFragment.getActivity();
                        // With no attached activity no dialog is shown, and the removal request is
                        // dropped.
                        if (activity != null) {
                            // Confirm passes the fragment and the search item, with type 0, to
                            // DialogChoiceListener.
                            new AlertDialog.Builder(quranSearchFragment.getActivity()).setTitle(activity.getString(R.string.message)).setMessage(activity.getString(R.string.remove_search_item)).setPositiveButton(R.string.s_confirm, new DialogChoiceListener(quranSearchFragment, searchedItems, 0)).setNegativeButton(activity.getString(R.string.not_now_1), new DismissOnClickListener()).show();
                        }
                    } else if (searchResult.equals(ClearRecentSearchesAction.INSTANCE)) {
                        Context activity2 = quranSearchFragment.getActivity();
                        // As with removal, a detached fragment drops the request; confirm goes to
                        // DialogClickHandler with type 1.
                        if (activity2 != null) {
                            new AlertDialog.Builder(quranSearchFragment.getActivity()).setTitle(activity2.getString(R.string.message)).setMessage(activity2.getString(R.string.remove_all_search_history)).setPositiveButton(R.string.s_confirm, new DialogClickHandler(quranSearchFragment, 1)).setNegativeButton(activity2.getString(R.string.not_now_1), new DismissDialogClickListener(0)).show();
                        }
                    } else if (searchResult instanceof AlriroDialogState) {
                        AlriroDialogState alriroDialogState = (AlriroDialogState) searchResult;
                        List<AlriroEnum> list = alriroDialogState.alriroEnums;
                        boolean isTranslationAvailable = alriroDialogState.isTranslationAvailable;
                        Language language = alriroDialogState.language;
                        Intrinsics.checkNotNullParameter(list, "alriroEnums");
                        Intrinsics.checkNotNullParameter(language, "language");
                        Context requireContext = quranSearchFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // The language's localized name is filled into the title string.
                        String string = requireContext.getString(language.getLocalizeName());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // isTranslationAvailable picks the title, the buttons and the action. True
                        // gives the not-downloaded title, a Download button that runs
                        // AlriroDownloadAction, and a Cancel button. False gives the select title
                        // and an OK button that runs MultiAction type 3, with no Cancel.
                        int titleRes = isTranslationAvailable ? R.string.alriro_not_downloaded : R.string.select_the_following_alriro_s;
                        int positiveRes = isTranslationAvailable ? R.string.s_download : android.R.string.ok;
                        Function0 positiveAction = isTranslationAvailable ? new AlriroDownloadAction(quranSearchFragment, list, language) : new MultiAction(quranSearchFragment, 3);
                        // Not cancelable, so the dialog closes only through its buttons; the
                        // positive action is wrapped in DialogDismissAction.
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext).setCancelable(false).setTitle(requireContext.getString(titleRes, string)).setPositiveButton(positiveRes, new DialogDismissAction(positiveAction));
                        if (isTranslationAvailable) {
                            builder.setNegativeButton(R.string.cancel, new ResetLanguageDialogListener(quranSearchFragment));
                        }
                        Dialog dialog = builder.create();
                        // Both listeners are set on the created dialog before show(), so the show
                        // listener runs for this showing.
                        dialog.setOnShowListener(new SearchDialogShowListener(quranSearchFragment));
                        dialog.setOnDismissListener(new AlriroDismissListener(quranSearchFragment));
                        dialog.show();
                    } else if (searchResult.equals(NoneSearchAction.INSTANCE)) {
                        Dialog progressDialog = quranSearchFragment.progressDialog;
                        // NoneSearchAction closes the fragment's progress dialog if one exists and
                        // shows nothing else.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
