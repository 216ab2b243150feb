/*
 * Click handler that bookmarks one translated item from the detail list. It records the item's
 * position, makes the item current and closes the menu. Only after those steps does it post a
 * one-shot bookmark request carrying the item.
 */
package app.alriro.callbacks;

import android.view.View;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.alriro.AlriroDetailViewModel;

import app.data.OneTimeValue;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {
    public final AlriroDetailFragment fragment;
    public final AlriroWithTranslation item;
    public final int position;

    public FavoriteClickListener(AlriroDetailFragment fragment, AlriroWithTranslation item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlriroDetailFragment alriroDetailFragment = fragment;
        AlriroDetailViewModel alriroDetailViewModel = alriroDetailFragment.getViewModel();
        AlriroWithTranslation alriroWithTranslation = item;
        // getClass throws if the fragment returned a null view model, before any state is changed.
        alriroDetailViewModel.getClass();
        Intrinsics.checkNotNullParameter(alriroWithTranslation, "model");
        // The start index and current translation are set before the bookmark request. An observer
        // of the request therefore reads the matching position and item.
        alriroDetailViewModel.getStartIndex().setValue(position);
        alriroDetailViewModel.mutableCurrentTranslation.setValue(alriroWithTranslation);
        alriroDetailViewModel.closeMenu();
        // A new OneTimeValue is made on each click, so repeated clicks on the same item give
        // separate requests.
        alriroDetailViewModel.mutableBookmarkRequest.setValue(new OneTimeValue<>(alriroWithTranslation));
    }
}
