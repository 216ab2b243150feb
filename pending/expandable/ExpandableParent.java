/*
 * An expandable item that owns a list of sub-items and can be told to expand or collapse.
 */
package expandable;

import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.List;

public interface ExpandableParent<VH extends ExpandableViewHolder, S extends ExpandableItem> extends ExpandableItem<VH> {
    boolean hasSubItems();
    List<S> getSubItems();
    void setExpanded(boolean z);
}
