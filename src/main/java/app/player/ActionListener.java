/*
 * Declares two callbacks: one with no data, one taking a position and title.
 */
package app.player;

public interface ActionListener {
    void onDismiss();
    void onItemSelected(int position, String itemTitle);
}
