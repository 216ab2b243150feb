/*
 * Base class for expandable list items that keeps the expanded flag and fixes the draggable and
 * selectable answers to true. Binding, view holder creation and the view type are left to
 * subclasses, and the item type is the view type.
 */
package expandable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractExpandableItem<VH extends RecyclerView.ViewHolder> implements ExpandableItem<VH> {
    /**
     * Starts collapsed, and setExpandedState is the only method here that changes it.
     */
    public boolean expanded = false;
    public final boolean draggable = true;
    public final boolean selectable = true;

    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final boolean isDraggable() {
        return this.draggable;
    }

    @Override
    public final void setExpandedState(boolean z) {
        this.expanded = z;
    }

    @Override
    public final boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public final int getItemType() {
        // getItemType and getViewType always give the same number, so a subclass sets both by
        // overriding getViewType.
        return getViewType();
    }
}
