/*
 * Routes one observed value to a fragment according to kind. The branches reload Quran reading
 * data from settings, prepare and announce share text for an alriro detail, toast a
 * bookmark-removal message, or update an ayat bookmark. Each branch casts both the held fragment
 * and the incoming value to fixed types, so a kind paired with the wrong fragment or value fails
 * with ClassCastException. Every branch returns Unit.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.actions2.BookmarkAction;
import app.actions2.ShowMessage;
import app.data.OneTimeValue;
import app.alriro.callbacks.AlriroTranslationViewModel;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.core.models.BookmarkUiModel;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.QuranModel;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.alriro.AlriroDetailViewModel;
import com.quatalin.alriro.collection.RemoveAlriroBookmarkBottomSheet;
import com.quatalin.quran.AyatDetailFragment;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;
import com.quatalin.settings.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/**
 * The kind fixes the fragment type: 0 SettingsFragment, 1 AlriroDetailFragment, 2
 * RemoveAlriroBookmarkBottomSheet, anything else AyatDetailFragment.
 */
public final class AlriroAndAyatObserver implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public AlriroAndAyatObserver(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
                Boolean bool = (Boolean) obj;
                // A null Boolean throws NullPointerException when unboxed here, and false leaves
                // the repository untouched. The repository instance comes from the Koin container,
                // not from the fragment.
                if (bool) {
                    org.koin.java.KoinJavaComponent.<app.repository.QuranReadingRepository>get(app.repository.QuranReadingRepository.class).reload();
                }
                return Unit.INSTANCE;
            case 1:
                AlriroDetailFragment alriroDetailFragment = (AlriroDetailFragment) this.fragment;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                AlriroTranslationViewModel translationViewModel = alriroDetailFragment.getActivityViewModel();
                // When the event content comes back null, no share text is built and no event is
                // posted.
                AlriroWithTranslation alriroWithTranslation = (AlriroWithTranslation) oneTimeValue.getContentIfUnhandled();
                if (alriroWithTranslation != null) {
                    AlriroDetailViewModel viewModel = alriroDetailFragment.getViewModel();
                    // The three flags are read from the translation view model at this moment and
                    // handed to buildAlriroShareText together with the context.
                    boolean isLoading = translationViewModel.isLoading();
                    boolean isFirstLoad = translationViewModel.isFirstLoad();
                    boolean isRequested = translationViewModel.isRequested();
                    Context requireContext = alriroDetailFragment.requireContext();
                    // Throws if requireContext returned null, before any share text is built.
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    viewModel.shareText = AppUtilsKt.buildAlriroShareText(alriroWithTranslation, isLoading, isFirstLoad, isRequested, requireContext);
                    AlriroDetailViewModel viewModel2 = alriroDetailFragment.getViewModel();
                    // shareText is set before SHARE_ALRIRO is posted, so observers of that event
                    // find the text ready.
                    OneTimeValue oneTimeValue2 = new OneTimeValue(AlriroEvents.SHARE_ALRIRO);
                    viewModel2.getClass();
                    viewModel2.mutableEvents.setValue(oneTimeValue2);
                }
                return Unit.INSTANCE;
            case 2:
                RemoveAlriroBookmarkBottomSheet removeAlriroBookmarkBottomSheet = (RemoveAlriroBookmarkBottomSheet) this.fragment;
                BookmarkAction bookmarkAction = (BookmarkAction) obj;
                // Only ShowMessage actions produce output; other BookmarkAction types are ignored.
                // The message field is passed to getString as a string resource id.
                if (bookmarkAction instanceof ShowMessage) {
                    Context requireContext2 = removeAlriroBookmarkBottomSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    AppUtilsKt.showToast(requireContext2, removeAlriroBookmarkBottomSheet.getString(((ShowMessage) bookmarkAction).message));
                }
                return Unit.INSTANCE;
            default:
                AyatDetailFragment ayatDetailFragment = (AyatDetailFragment) this.fragment;
                // Null content skips the call. Otherwise the bookmark view model is taken from the
                // fragment's Lazy holder, which creates it on first access, and
                // addOrRemoveBookmark receives the ayat id and the current value of its bookmark
                // status.
                QuranModel quranModel = (QuranModel) ((OneTimeValue) obj).getContentIfUnhandled();
                if (quranModel != null) {
                    ((QuranBookmarkViewModel) ((Lazy) ayatDetailFragment.bookmarkViewModelLazy).getValue()).addOrRemoveBookmark(quranModel.getAyatId(), (BookmarkUiModel) quranModel.getBookmarkStatus().getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
