/*
 * Shows redeemed gifts in a RecyclerView. onCreateViewHolder inflates a GiftRedeemedBinding and
 * keeps it on a GiftViewHolder. onBindViewHolder sets the RedeemedData at that position on the
 * binding. The gifts list is read directly, so a null list shows zero rows and binding does
 * nothing.
 */
package app.ui.handlers;

import app.databinding.GiftRedeemedBinding;
import app.format.LayoutInflaterUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.models.GiftListResponse;

import java.util.ArrayList;

/**
 * Adapter to display a list of redeemed gifts.
 */
public final class GiftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds RedeemedData elements. Nothing here notifies the adapter when this list is replaced or
     * changed.
     */
    public ArrayList gifts;

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.gifts;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList arrayList;
        // Holders of any other type are left unbound.
        if (!(holder instanceof GiftViewHolder) || (arrayList = this.gifts) == null) {
            return;
        }
        GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
        // Every element is cast to RedeemedData, so any other element type throws
        // ClassCastException.
        GiftListResponse.Data.RedeemedData data = (GiftListResponse.Data.RedeemedData) arrayList.get(position);
        Intrinsics.checkNotNullParameter(data, "item");
        GiftRedeemedBinding giftRedeemedBinding = giftViewHolder.binding;
        giftRedeemedBinding.setRedeemedData(data);
        giftRedeemedBinding.m();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        int defaultIndex = GiftRedeemedBinding.DEFAULT_INDEX;
        // attachToRoot is false because RecyclerView adds item views to the parent itself.
        GiftRedeemedBinding giftRedeemedBinding = (GiftRedeemedBinding) DataBindingUtil.inflate(inflater, 2131559329, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(giftRedeemedBinding, "inflate(...)");
        View root = giftRedeemedBinding.e;
        GiftViewHolder giftViewHolder = new GiftViewHolder(root);
        // The binding is set right after construction, so onBindViewHolder finds it on every
        // holder made here.
        giftViewHolder.binding = giftRedeemedBinding;
        return giftViewHolder;
    }

    public static final class GiftViewHolder extends RecyclerView.ViewHolder {
        public GiftRedeemedBinding binding;

        /**
         * ViewHolder for a gift item; its binding is assigned after construction.
         * @param view The root view of the item.
         */
        public GiftViewHolder(View view) {
            super(view);
        }
    }
}
