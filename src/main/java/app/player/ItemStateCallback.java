/*
 * Callback reporting that the item at a position became selected or unselected.
 */
package app.player;

public interface ItemStateCallback {
    void onItemStateChanged(int position, boolean selected);
}
