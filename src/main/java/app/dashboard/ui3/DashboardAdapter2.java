/*
 * RecyclerView adapter that shows ItemModel rows through a data-bound item layout.
 * onCreateViewHolder inflates the binding and pairs it with the shared dashboard view model in an
 * ItemViewHolder. onBindViewHolder then pushes that view model and the row's item into the binding
 * and attaches an ActionClickListener to its more button. The items list is assigned from outside
 * through the public field, and a null list is treated as empty.
 */
package app.dashboard.ui3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardItemBinding7;
import app.format.LayoutInflaterUtils;
import app.quran.ui.ActionClickListener;

import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;

public final class DashboardAdapter2 extends RecyclerView.Adapter {
    /**
     * Null until assigned; both getItemCount and onBindViewHolder treat null as an empty list.
     */
    public ArrayList<ItemModel> items;
    public final DashboardViewModel viewModel;

    public DashboardAdapter2(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList<ItemModel> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ArrayList<ItemModel> arrayList = this.items;
        if (arrayList != null) {
            ItemModel itemModel = arrayList.get(position);
            // A null entry is skipped: the holder is not rebound and no click listener is set for
            // that row.
            if (itemModel != null) {
                DashboardItemBinding7 dashboardItemBinding7 = holder.binding;
                dashboardItemBinding7.setDashboardViewModel(holder.viewModel);
                dashboardItemBinding7.setItemModel(itemModel);
                dashboardItemBinding7.btnMore.setOnClickListener(new ActionClickListener(1, holder, itemModel));
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflaterFrom = LayoutInflaterUtils.inflaterFrom(viewGroup, "viewGroup");
        int includeIndex = DashboardItemBinding7.NONE;
        // attachToRoot is false because RecyclerView adds the item view to its parent itself. The
        // parent is still passed so that layout params can be resolved against it.
        DashboardItemBinding7 dashboardItemBinding7 = (DashboardItemBinding7) DataBindingUtil.inflate(inflaterFrom, 2131559294, viewGroup, false, null);
        return new ItemViewHolder(dashboardItemBinding7, this.viewModel);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final DashboardItemBinding7 binding;
        public final DashboardViewModel viewModel;

        public ItemViewHolder(DashboardItemBinding7 dashboardItemBinding7, DashboardViewModel dashboardViewModel) {
            super(dashboardItemBinding7.getRoot());
            this.binding = dashboardItemBinding7;
            this.viewModel = dashboardViewModel;
        }
    }
}
