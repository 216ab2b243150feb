/*
 * RecyclerView adapter that shows UrduMutradif entries in one of two row styles, chosen once by
 * the mode string and used at every position. onCreateViewHolder inflates the summary or detail
 * layout for the view type. onBindViewHolder sets the layout's binding variables (entry, listener,
 * position, ayah count), applies them at once, then colors the row by layout position with
 * UiUtils.getPaletteColor. Detail rows also get an expand/collapse toggle; summary rows get a
 * tinted bookmark background and striped container backgrounds. A row is filled only when the
 * listener for its style was supplied.
 */
package app.translation;

import app.format.LayoutInflaterUtils;

import kotlin.jvm.internal.Intrinsics;

import app.data.UiUtils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.UrduMutradif;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TranslationItemBinding4;
import app.databinding.UrduMutradifBinding;
import androidx.core.content.ContextCompat;

/**
 * Mode "detail" gives view type 1 (DetailViewHolder on item_urdu_mutradif_detail). Any other mode
 * gives 0 (ListViewHolder on item_urdu_mutradif_summary).
 */
public final class UrduMutradifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied, so the caller's later edits to the list change what this
     * adapter reads. The caller must notify the adapter of such edits.
     */
    public final List<UrduMutradif> items;
    /**
     * Final, so switching row style needs a new adapter.
     */
    public final String mode;
    /**
     * Used only by summary rows; while it is null they are created but never filled.
     */
    public final UrduMutradifClickListener listener;
    /**
     * Used only by detail rows; while it is null they are created but never filled.
     */
    public final UrduMutradifWordListener wordListener;

    public UrduMutradifAdapter(ArrayList<UrduMutradif> urduMutradifList, String mode, UrduMutradifClickListener urduMutradifClickListener, UrduMutradifWordListener urduMutradifWordListener) {
        super();
        Intrinsics.checkNotNullParameter(urduMutradifList, "urduMutradifList");
        this.items = urduMutradifList;
        this.mode = mode;
        this.listener = urduMutradifClickListener;
        this.wordListener = urduMutradifWordListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The position is ignored, so one adapter never mixes the two layouts.
        return Intrinsics.areEqual(this.mode, "detail") ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UrduMutradif urduMutradif = this.items.get(position);
        // Starts true and is cleared only for even binding adapter positions. So position 0 gets a
        // transparent container, position 1 the theme's colorSurface, and position 2 transparent
        // again.
        boolean isOddRow = true;
        if (holder instanceof DetailViewHolder) {
            UrduMutradifWordListener urduMutradifWordListener = this.wordListener;
            if (urduMutradifWordListener != null) {
                DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
                int totalAyaat = urduMutradif.getTotalAyaat();
                TranslationItemBinding4 translationItemBinding4 = detailViewHolder.binding;
                translationItemBinding4.setMutradif(urduMutradif);
                translationItemBinding4.setListener(urduMutradifWordListener);
                translationItemBinding4.setPosition(detailViewHolder.getBindingAdapterPosition());
                translationItemBinding4.setTotalAyaat(totalAyaat);
                // executePendingBindings applies the variables now instead of on the next frame.
                // The views therefore show this entry before the color and listener below are set
                // and before the row is drawn.
                translationItemBinding4.executePendingBindings();
                View bgColorView = translationItemBinding4.divider;
                // The layout position selects the row color through UiUtils.getPaletteColor,
                // which keeps colors consistent with list rows.
                int layoutPosition = detailViewHolder.getLayoutPosition();
                Context context = detailViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                bgColorView.setBackgroundColor(UiUtils.getPaletteColor(layoutPosition, context));
                // A fresh toggle listener is set on each bind, replacing the previous one on the
                // same view.
                translationItemBinding4.actionLayout.setOnClickListener(new ExpandToggleClickListener(detailViewHolder));
                return;
            }
            return;
        }
        if (holder instanceof ListViewHolder) {
            UrduMutradifClickListener urduMutradifClickListener = this.listener;
            if (urduMutradifClickListener != null) {
                ListViewHolder listViewHolder = (ListViewHolder) holder;
                int totalAyaat2 = urduMutradif.getTotalAyaat();
                UrduMutradifBinding urduMutradifBinding = listViewHolder.binding;
                View root = urduMutradifBinding.getRoot();
                View bgColorView2 = urduMutradifBinding.secondContainer;
                Context context2 = root.getContext();
                urduMutradifBinding.setMutradif(urduMutradif);
                urduMutradifBinding.setListener(urduMutradifClickListener);
                urduMutradifBinding.setPosition(listViewHolder.getBindingAdapterPosition());
                urduMutradifBinding.setTotalAyaat(totalAyaat2);
                urduMutradifBinding.executePendingBindings();
                View view = urduMutradifBinding.textView;
                Intrinsics.checkNotNull(context2);
                Drawable drawable = ContextCompat.getDrawable(context2, R.drawable.ic_bookmark_list);
                // mutate gives this drawable its own state, so the color filter tints only this
                // row's bookmark and not the same icon elsewhere.
                Drawable drawableMutate = drawable != null ? drawable.mutate() : null;
                int layoutPosition2 = listViewHolder.getLayoutPosition();
                int positionColor = UiUtils.getPaletteColor(layoutPosition2, context2);
                if (drawableMutate != null) {
                    drawableMutate.setColorFilter(positionColor, PorterDuff.Mode.SRC_IN);
                }
                // If the drawable cannot be loaded, the row falls back to a flat block of the
                // palette color.
                view.setBackground(drawableMutate == null ? new ColorDrawable(positionColor) : drawableMutate);
                if (listViewHolder.getBindingAdapterPosition() % 2 == 0) {
                    isOddRow = false;
                }
                if (isOddRow) {
                    bgColorView2.setBackgroundColor(AppUtilsKt.getThemeAttrValue(R.attr.colorSurface, context2));
                } else {
                    bgColorView2.setBackgroundColor(0);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflaterUtils = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // View type 0 inflates the summary layout; any other value inflates the detail layout.
        if (viewType == 0) {
            ViewDataBinding bindingB = DataBindingUtil.inflate(layoutInflaterUtils, R.layout.item_urdu_mutradif_summary, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(bindingB, "inflate(...)");
            viewHolder = new ListViewHolder((UrduMutradifBinding) bindingB);
        } else {
            ViewDataBinding bindingB2 = DataBindingUtil.inflate(layoutInflaterUtils, R.layout.item_urdu_mutradif_detail, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(bindingB2, "inflate(...)");
            viewHolder = new DetailViewHolder((TranslationItemBinding4) bindingB2);
        }
        return viewHolder;
    }

    /**
     * Static, so it keeps no reference to the adapter. It only holds the detail binding that
     * ExpandToggleClickListener reads.
     */
    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final TranslationItemBinding4 binding;

        public DetailViewHolder(TranslationItemBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the summary-row binding; static like the detail holder.
     */
    public static final class ListViewHolder extends RecyclerView.ViewHolder {
        public final UrduMutradifBinding binding;

        public ListViewHolder(UrduMutradifBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
