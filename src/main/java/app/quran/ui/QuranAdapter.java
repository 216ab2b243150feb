/*
 * Shows a list of QuranModel rows in a RecyclerView, using a card layout for header rows with ayat
 * number 0 and an item layout for the rest. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching data-binding layout and holder, and onBindViewHolder passes each row and
 * the shared selectedPosition to its holder. The items list and selectedPosition are public and
 * changed from outside, so RecyclerView shows changes only after the adapter is notified.
 */
package app.quran.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.format.LayoutInflaterUtils;
import app.quran.holder.AyatViewHolder;

import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.QuranCardBinding;
import app.databinding.QuranItemBinding4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuranAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final QuranViewModel viewModel;
    /**
     * -1 is the starting value; every holder receives the current value on bind.
     */
    public int selectedPosition = -1;
    public final int ITEM_VIEW_TYPE = 1;
    public final int HEADER_VIEW_TYPE = 2;
    public List<QuranModel> items = new ArrayList<>();

    public QuranAdapter(QuranViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // getOrNull gives null for an out-of-range position, which falls through to the item type.
        QuranModel model = (QuranModel) CollectionsKt.getOrNull(this.items, position);
        if (model != null && model.getAyatNumber() == 0) {
            return HEADER_VIEW_TYPE;
        }
        return ITEM_VIEW_TYPE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left unbound.
        if (holder instanceof AyatViewHolder) {
            ((AyatViewHolder) holder).bind(this.items.get(position), this.selectedPosition);
        } else if (holder instanceof QuranViewHolder) {
            ((QuranViewHolder) holder).bind(this.items.get(position), this.selectedPosition);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // Every type other than ITEM_VIEW_TYPE, including HEADER_VIEW_TYPE, gets the card layout
        // and QuranViewHolder.
        if (viewType == ITEM_VIEW_TYPE) {
            QuranItemBinding4 itemBinding = (QuranItemBinding4) DataBindingUtil.inflate(inflater, 2131559999, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            return new AyatViewHolder(itemBinding, this.viewModel);
        }
        QuranCardBinding cardBinding = (QuranCardBinding) DataBindingUtil.inflate(inflater, 2131559314, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(...)");
        return new QuranViewHolder(cardBinding, this.viewModel);
    }
}
