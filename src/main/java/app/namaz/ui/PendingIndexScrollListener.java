package app.namaz.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a supplication row's list (SupplicationAdapter): keeps the first visible position in the view
 * model's pendingIndex, which the row's binding falls back to when no item is completely visible.
 */
public final class PendingIndexScrollListener extends RecyclerView.OnScrollListener {
    public final SupplicationAdapter.ViewHolder holder;

    public PendingIndexScrollListener(SupplicationAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager && holder.viewModel != null) {
            holder.viewModel.pendingIndex = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
    }
}
