/*
 * RecyclerView adapter that reports zero items and one view type, so RecyclerView has no position
 * to create or bind. If asked anyway, onCreateViewHolder inflates a SingleTextBinding layout into
 * a bare PlaceholderViewHolder.
 */
package app.quran.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBinding;
import app.format.LayoutInflaterUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // attachToParent is false because RecyclerView attaches item views itself; the last
        // argument passes a null binding component.
        SingleTextBinding binding = (SingleTextBinding) DataBindingUtil.inflate(layoutInflater, 2131558920, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PlaceholderViewHolder(binding.getRoot());
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing to bind.
    }

    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    /**
     * Adds nothing to ViewHolder; it exists because RecyclerView.ViewHolder is abstract.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }
}
