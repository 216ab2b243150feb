/*
 * Marker for expandable items whose view holder is a ChildViewHolder; it adds no methods.
 */
package expandable;

import holders.ChildViewHolder;

public interface LeafExpandableItem<VH extends ChildViewHolder> extends ExpandableItem<VH> {
}
