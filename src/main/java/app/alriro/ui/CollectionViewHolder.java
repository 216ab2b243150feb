/*
 * Holds one selectable collection row and its binding, which the adapter uses to set the
 * collection and to reach the checkbox.
 */
package app.alriro.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlriroItemBinding4;

public final class CollectionViewHolder extends RecyclerView.ViewHolder {

    public final AlriroItemBinding4 binding;

    public CollectionViewHolder(AlriroItemBinding4 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
