/*
 * Holds one bookmark collection row together with its binding, so the adapter can set the row's
 * variables without looking views up again.
 */
package app.alriro.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractBookmarkCollectionBinding;

public final class BookmarkViewHolder extends RecyclerView.ViewHolder {

    public final AbstractBookmarkCollectionBinding binding;

    public BookmarkViewHolder(AbstractBookmarkCollectionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
