/*
 * Click listener that passes its stored item and list position to the fragment's view model to add
 * or remove a bookmark.
 */
package app.alriro.callbacks;

import android.view.View;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroListFragment;

public final class BookmarkClickListener implements View.OnClickListener {


    public final AlriroListFragment fragment;
    public final AlriroWithTranslation alriro;
    public final int position;

    public BookmarkClickListener(AlriroListFragment alriroListFragment, AlriroWithTranslation alriroModel, int i) {
        this.fragment = alriroListFragment;
        this.alriro = alriroModel;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The position is the one given when the listener was made and is not read again at click
        // time; the view model is fetched from the fragment on each click.
        this.fragment.getViewModel().addOrRemoveBookmarkAction(this.alriro, this.position);
    }
}
