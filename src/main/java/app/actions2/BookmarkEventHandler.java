/*
 * Single Function1 callback whose behaviour is chosen by kind, which is fixed at construction
 * together with the object it acts on. Kind 0 consumes a one-time BookmarkAction for
 * AlriroBookmarkActivity and either opens AlriroActivity or navigates within the activity. Kind 1
 * consumes a one-time ArabicWordsDetailEvents value for DalriBexDetailFragment and either switches
 * its word lists or closes its host. Every other kind marks an ItemModel download as complete.
 * Each branch casts both target and argument without checking, so the caller must pair kind with
 * matching types.
 */
package app.actions2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import fd.AyatAdapter;
import fd.ItemActionHandler;
import app.data.AppConstants;
import app.data.OneTimeValue;
import app.databinding.WordDetailPanelBinding;

import com.quatalin.R;
import com.quatalin.core.common.enums.ArabicWordsDetailEvents;
import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.models.ItemModel;
import com.quatalin.alriro.AlriroActivity;
import com.quatalin.alriro.bookmarks.AlriroBookmarkActivity;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;
import com.quatalin.quran.dalribex.detail.ui.DalriBexDetailFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkEventHandler implements Function1 {

    /**
     * Selects the branch in invoke: 0, 1, or any other value for the download-complete case.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type must match kind, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object target;

    @Override
    public final Object invoke(Object p1) {
        Unit unit;
        Intent intent;
        int i;

        switch (kind) {
            case 0: {
                AlriroBookmarkActivity activity = (AlriroBookmarkActivity) target;
                OneTimeValue event = (OneTimeValue) p1;
                i = AlriroBookmarkActivity.DEFAULT_INDEX;
                // A null event, or a null result from getContentIfUnhandled, leaves the activity
                // untouched.
                if (event != null) {
                    BookmarkAction bookmarkAction = (BookmarkAction) event.getContentIfUnhandled();
                    if (bookmarkAction != null) {

                        // Only ContinueReading and the NavigateToBookmarkActivity singleton act
                        // here; any other BookmarkAction, such as AddBookmark, falls through with
                        // no effect.
                        if (bookmarkAction instanceof ContinueReading) {
                            Bundle bundle = new Bundle();
                            bundle.putString(AppConstants.DESTINATION_KEY, "navFromAlriroBookmark");
                            ContinueReading continueReading = (ContinueReading) bookmarkAction;
                            // Only the book and alriro numbers go into the extras; kitaabId is not
                            // passed to AlriroActivity.
                            bundle.putInt("book", continueReading.bookNumber);
                            bundle.putInt("alriro", continueReading.alriroNumber);
                            intent = new Intent(activity, (Class<?>) AlriroActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);

                        } else if (Intrinsics.areEqual(bookmarkAction, NavigateToBookmarkActivity.INSTANCE)) {
                            activity.getAlriroViewModel()
                                    .setNavDestination("navFromAlriroBookmarkActivity");
                            // The selected bookmark index must be copied into currentAlriroIndex
                            // first, because the bundle's index is read back from that field
                            // below.
                            activity.getAlriroViewModel()
                                    .currentAlriroIndex
                                    .set(activity.getBookmarkViewModel().getSelectedIndex());
                            activity.getAlriroViewModel().setIsMultipleBookSelected();
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", activity.getAlriroViewModel().currentAlriroIndex.get());
                            String navDestination = activity.getAlriroViewModel().getNavDestination();
                            // Falls back to the same literal that was just set if
                            // getNavDestination returns null.
                            bundle.putString("navDestination", navDestination != null ? navDestination : "navFromAlriroBookmarkActivity");
                            NavController navController = activity.navController;
                            // An unset navController throws UninitializedPropertyAccessException
                            // instead of navigating.
                            if (navController == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            navController.navigate(R.id.action_global_bookmarkFragment_to_alriroFragment, bundle, null);
                        }
                    }
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                DalriBexDetailFragment fragment = (DalriBexDetailFragment) target;
                // p1 is dereferenced without a null check, so this branch needs a non-null
                // OneTimeValue.
                ArabicWordsDetailEvents events = (ArabicWordsDetailEvents) ((OneTimeValue) p1).getContentIfUnhandled();
                if (events != null) {
                    switch (events) {
                        case UPDATE_DATA: {
                            // A new adapter is built on every UPDATE_DATA, so no adapter from an
                            // earlier update is reused.
                            AyatAdapter ayatAdapter = new AyatAdapter(new ItemActionHandler(fragment, 0));
                            WordDetailPanelBinding wordDetailPanelBinding = fragment.binding;
                            if (wordDetailPanelBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            wordDetailPanelBinding.recycler.setAdapter(ayatAdapter);
                            ArrayList arrayList = fragment.getViewModel().getDisplayedItems();
                            Intrinsics.checkNotNullParameter(arrayList, "list");
                            // The item list is cleared and then refilled from the view model's
                            // displayed items, and notifyDataSetChanged redraws every row.
                            ayatAdapter.items.clear();
                            ayatAdapter.items.addAll(arrayList);
                            ayatAdapter.notifyDataSetChanged();
                            WordDetailPanelBinding wordDetailPanelBinding2 = fragment.binding;
                            if (wordDetailPanelBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view = wordDetailPanelBinding2.relatedRecycler;
                            Intrinsics.checkNotNullExpressionValue(view, "rootsRecycleView");
                            // 8 is View.GONE and 0 is View.VISIBLE, so the related list is hidden
                            // and the main recycler is shown.
                            view.setVisibility(8);
                            WordDetailPanelBinding wordDetailPanelBinding3 = fragment.binding;
                            if (wordDetailPanelBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view2 = wordDetailPanelBinding3.recycler;
                            Intrinsics.checkNotNullExpressionValue(view2, "exactSimilarRecyclerView");
                            view2.setVisibility(0);
                            break;
                        }
                        case SHOW_ROOTS_VIEW: {
                            WordDetailPanelBinding wordDetailPanelBinding4 = fragment.binding;
                            if (wordDetailPanelBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view3 = wordDetailPanelBinding4.relatedRecycler;
                            Intrinsics.checkNotNullExpressionValue(view3, "rootsRecycleView");
                            // This reverses UPDATE_DATA: the related list becomes visible and the
                            // main recycler gone, while adapters and items stay as they are.
                            view3.setVisibility(0);
                            WordDetailPanelBinding wordDetailPanelBinding5 = fragment.binding;
                            if (wordDetailPanelBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view4 = wordDetailPanelBinding5.recycler;
                            Intrinsics.checkNotNullExpressionValue(view4, "exactSimilarRecyclerView");
                            view4.setVisibility(8);
                            break;
                        }
                        case CLOSE: {
                            // getActivity is null while the fragment is detached, and in that case
                            // CLOSE does nothing.
                            Activity hostActivity = fragment.getActivity();
                            if (hostActivity != null) {
                                hostActivity.finish();
                            }
                            break;
                        }
                        // Any other event value is ignored.
                        default:
                            break;
                    }
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                ItemModel itemModel = (ItemModel) target;
                // The argument must be a non-null Unit; its value is not used in any other way.
                Intrinsics.checkNotNullParameter((Unit) p1, "");
                itemModel.setStatus(DownloadStatus.COMPLETE);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }

    /**
     * Arguments come in the order target first, kind second.
     */
    public BookmarkEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
