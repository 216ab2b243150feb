/*
 * An expandable item that also names the leaf item type used for its children.
 */
package expandable;

import androidx.recyclerview.widget.RecyclerView;

public interface ChildTypedExpandable<VH extends RecyclerView.ViewHolder, T extends LeafExpandableItem> extends ExpandableItem<VH> {
    T getChildType();
}
