/*
 * Rows are created from item_root_words once per view holder and rebound as the list scrolls. On
 * each bind the holder takes the adapter's current listener and a new click handler for its word,
 * so a listener replaced later reaches a row only when that row is bound again.
 */
package com.quatalin.quran;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;
import com.quatalin.core.models.DalriBexModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DalriBexBinding;
import app.format.LayoutInflaterUtils;
import app.quran.ui.DalriBexClickListener;

/**
 * The root words of one ayat (item_root_words rows). items and listener are replaced by the view
 * models; a tap on a row goes to the listener with the row's position and word.
 */
public final class RootWordsAdapter extends RecyclerView.Adapter {
    /**
     * Setting this field calls no notify method, so a list swapped after the adapter is attached
     * shows only after a refresh.
     */
    public List<DalriBexModel> items = new ArrayList<>();
    public OnWordClickListener listener;

    public interface OnWordClickListener {
        void onWordClicked(int position, DalriBexModel word);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final DalriBexBinding binding;
        public OnWordClickListener listener;

        public ViewHolder(DalriBexBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        DalriBexModel word = this.items.get(position);
        holder.listener = this.listener;
        holder.binding.setWord(word);
        holder.itemView.setOnClickListener(new DalriBexClickListener(holder, word));
        // Applies the new word to the views now instead of on the next frame, so a recycled row
        // does not briefly show its old word.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        DalriBexBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_root_words, parent, false, null);
        return new ViewHolder(binding);
    }
}
