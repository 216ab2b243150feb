/*
 * Keeps the data binding of one spanned-text row, so the adapter and the click listener can reach
 * its views and context.
 */
package app.garmelor;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SpannedTextBinding;

public final class EntityViewHolder extends RecyclerView.ViewHolder {
    public final SpannedTextBinding binding;

    public EntityViewHolder(SpannedTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
