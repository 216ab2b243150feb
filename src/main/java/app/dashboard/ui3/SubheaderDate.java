/*
 * An adapter over a fixed list. The list is handed in at construction and never replaced. Each
 * bound row forwards its own item, freshly wrapped, to the view model.
 */
package app.dashboard.ui3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.data.OneTimeValue;
import app.databinding.DashboardItemBinding2;

import com.quatalin.R;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

import java.util.ArrayList;

/**
 * The dashboard's side menu: the items DashboardViewModel.buildMenuItems lists, one row_nav_item row
 * each (icon, title, "new" mark). A tap posts the item to the view model's sideMenuAction, which
 * DashboardActivity hands to SideMenuItemClickHandler.
 */
public final class SubheaderDate extends RecyclerView.Adapter<SubheaderDate.MenuViewHolder> {
    public final DashboardViewModel viewModel;
    /**
     * Final and read without a null check, so the constructor must receive a non-null list.
     * Changes to the list's contents still need a notify call from its owner.
     */
    public final ArrayList<ItemModel> items;

    public SubheaderDate(DashboardViewModel viewModel, ArrayList<ItemModel> items) {
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DashboardItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_nav_item, parent, false);
        return new MenuViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // The item is read once per bind and captured by the listener. A recycled row therefore
        // posts the item it currently shows, not an earlier one.
        ItemModel item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
        // A new OneTimeValue is made on every tap, so two taps on the same row give two distinct
        // values.
        holder.binding.getRoot().setOnClickListener(view -> viewModel.getSideMenuAction().setValue(new OneTimeValue<>(item)));
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final DashboardItemBinding2 binding;

        public MenuViewHolder(DashboardItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
