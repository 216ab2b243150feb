/*
 * Row holder for the search result binding: the row view is the binding's root, and the binding
 * stays available for updates.
 */
package app.quran.search;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchResultBinding2;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultBinding2 binding;

    public BindingViewHolder(SearchResultBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
