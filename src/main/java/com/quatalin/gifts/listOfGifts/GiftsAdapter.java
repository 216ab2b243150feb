/*
 * Lists gifts in a RecyclerView, each row bound to one GiftListResponse.Data with a nested list of
 * its redeemed entries; the constructor's Presenter goes to every row.
 */
package com.quatalin.gifts.listOfGifts;

import app.format.LayoutInflaterUtils;
import app.databinding.GiftListBinding;
import ui.RedeemedDataAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.models.GiftListResponse;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GiftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Assigning a new list does not refresh the view; the caller must notify the adapter
     * afterward.
     */
    public List<GiftListResponse.Data> gifts;
    public final ListOfGiftsViewModel.Presenter listener;

    public GiftsAdapter(ListOfGiftsViewModel.Presenter Listener) {
        this.listener = Listener;
    }

    public final int getItemCount() {
        List<GiftListResponse.Data> $this$count = this.gifts;
        int n = 0;
        // A null list counts as zero rows.
        if ($this$count != null) n = $this$count.size();
        return n;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<GiftListResponse.Data> data = this.gifts;
        // Binds only when the holder is a GiftViewHolder and data is present; otherwise the row is
        // left as it was.
        if ((holder instanceof GiftViewHolder) && data != null) {
            ((GiftViewHolder) holder).bind(data.get(position));
        }
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GiftListBinding inflate = DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(parent, "parent"), 2131559321, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new GiftViewHolder(inflate, listener);
    }

    public final static class GiftViewHolder extends RecyclerView.ViewHolder {
        public final GiftListBinding binding;
        /**
         * Declared as GiftListener but assigned a Presenter, which compiles only because Presenter
         * is a GiftListener.
         */
        public final GiftListener listener;

        public GiftViewHolder(@NotNull GiftListBinding binding, @NotNull ListOfGiftsViewModel.Presenter Listener) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(Listener, "listener");

            this.binding = binding;
            this.listener = Listener;
        }

        public final void bind(@NotNull GiftListResponse.Data item) {
            binding.setData(item);
            binding.setPresenter(this.listener);
            // A fresh nested adapter replaces the previous one on each bind, so a recycled row
            // never keeps the redeemed entries of the gift it showed before.
            RedeemedDataAdapter adapter = new RedeemedDataAdapter();
            binding.listGift.setAdapter(adapter);
            List<GiftListResponse.Data.RedeemedData> redeemedData = item.getRedeemedData();
            adapter.items = CollectionsKt.toMutableList(redeemedData);
            adapter.notifyDataSetChanged();
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show old data.
            binding.executePendingBindings();
        }

    }

    public interface GiftListener {
        public void  onDetails(String  id);
        public void onRedeem(String id);
    }
}
