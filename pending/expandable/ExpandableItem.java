/*
 * The contract each expandable list item meets: it reports its expanded, draggable and selectable
 * state, creates and binds its own view holder, and reports a view type.
 */
package expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ExpandCollapseListener;

public interface ExpandableItem<VH extends RecyclerView.ViewHolder> {
    boolean isExpanded();
    boolean isDraggable();
    void bindViewHolder(RecyclerView.ViewHolder vh);
    int getViewType();
    void setExpandedState(boolean expanded);
    VH createViewHolder(View view, ExpandCollapseListener<ExpandableItem> listener);
    boolean isSelectable();
    int getItemType();

}
