/*
 * Holds one color swatch row and its binding, through which the adapter sets the item and reaches
 * the icon view.
 */
package app.alriro.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemImageBinding;

public final class ColorViewHolder extends RecyclerView.ViewHolder {

    public final ItemImageBinding binding;

    public ColorViewHolder(ItemImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
