/*
 * Does the same job as the grid adapter, but for a horizontal strip: each ItemModel and the
 * DashboardViewModel go into a DashboardItemBinding5 cell.
 */
package app.dashboard.ui3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardItemBinding5;

import com.quatalin.R;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

import java.util.ArrayList;

/**
 * Cells of a horizontal row (item_sub_menu_dashboard) over an ItemModel list that stays null
 * until assigned; a null list counts as zero items. The binding sends a tap to the view model's
 * onItemClicked.
 */
public final class HorizontalChapterAdapter extends RecyclerView.Adapter<HorizontalChapterAdapter.ItemViewHolder> {
    /**
     * Public and mutable. Replacing it triggers no refresh, so whoever assigns a new list must
     * notify the adapter.
     */
    public ArrayList<ItemModel> items;
    public final DashboardViewModel viewModel;

    public HorizontalChapterAdapter(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero cells, so the unchecked items.get in onBindViewHolder is never
        // reached without a list.
        return items != null ? items.size() : 0;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        DashboardItemBinding5 binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.item_sub_menu_dashboard, viewGroup, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // This layout's view-model variable is named viewModel, while the grid cell's is named
        // dashboardViewModel, so the two bindings are not interchangeable.
        holder.binding.setViewModel(viewModel);
        holder.binding.setItem(items.get(position));
        // Flushes the pending bindings at once, so a recycled cell shows its new item in this
        // layout pass.
        holder.binding.executePendingBindings();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final DashboardItemBinding5 binding;

        public ItemViewHolder(DashboardItemBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
