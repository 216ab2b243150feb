/*
 * Shows a list of strings in a RecyclerView, one data-bound text row each. Rows are created with
 * the shared BigramSearchListener and bound from the public items list; a null list shows zero
 * rows. Tapping a row's text goes through an AlriroMenuClickListener built around that row's
 * holder.
 */
package com.quatalin.quran.search;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextItemBinding2;
import app.alriro.callbacks.AlriroMenuClickListener;
import app.format.LayoutInflaterUtils;

import java.util.List;

public final class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and replaced from outside; nothing here calls a notify method, so the caller must do
     * so after assigning a new list.
     */
    public List<String> items;
    public final BigramSearchListener clickListener;

    public SearchResultsAdapter(BigramSearchListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        List<String> items = this.items;
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only SearchResultViewHolder rows are filled; any other holder type is left as it is.
        if (holder instanceof SearchResultViewHolder) {
            List<String> items = this.items;
            if (items != null) {
                SearchResultViewHolder viewHolder = (SearchResultViewHolder) holder;
                String item = items.get(position);
                Intrinsics.checkNotNullParameter(item, "item");
                TextItemBinding2 binding = viewHolder.binding;
                binding.setItem(item);
                // A new click listener is made on every bind, so a recycled row always refers to
                // its own holder.
                binding.textView.setOnClickListener(new AlriroMenuClickListener(viewHolder, 2));
                // Applies the binding now instead of on the next frame, so a recycled row never
                // briefly shows its old text.
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        TextItemBinding2 inflate = (TextItemBinding2) DataBindingUtil.inflate(inflater, 2131559350, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        BigramSearchListener clickListener = this.clickListener;
        return new SearchResultViewHolder(inflate, clickListener);
    }

    public interface SearchItemClickListener {
        void onItemClick(String item);
    }

    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public final TextItemBinding2 binding;
        public final SearchItemClickListener clickListener;

        public SearchResultViewHolder(TextItemBinding2 binding, BigramSearchListener clickInterface) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(clickInterface, "clickInterface");
            this.binding = binding;
            this.clickListener = clickInterface;
        }
    }
}
