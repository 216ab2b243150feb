/*
 * Forwards a tap on a root-word row to the row holder's OnWordClickListener, passing the row's
 * current adapter position and the word captured at construction.
 */
package app.quran.ui;

import android.view.View;

import com.quatalin.core.models.DalriBexModel;
import com.quatalin.quran.RootWordsAdapter;

public final class DalriBexClickListener implements View.OnClickListener {
    public final DalriBexModel word;
    public final RootWordsAdapter.ViewHolder holder;

    public DalriBexClickListener(RootWordsAdapter.ViewHolder viewHolder, DalriBexModel dalriBexModel) {
        this.holder = viewHolder;
        this.word = dalriBexModel;
    }

    @Override
    public final void onClick(View view) {
        RootWordsAdapter.ViewHolder viewHolder = this.holder;
        RootWordsAdapter.OnWordClickListener onWordClickListener = viewHolder.listener;
        // The listener is read from the holder at tap time, so one set after binding is still
        // used, and with none set the tap is ignored. getBindingAdapterPosition can return
        // RecyclerView.NO_POSITION when the holder is no longer bound.
        if (onWordClickListener != null) {
            onWordClickListener.onWordClicked(viewHolder.getBindingAdapterPosition(), this.word);
        }
    }
}
