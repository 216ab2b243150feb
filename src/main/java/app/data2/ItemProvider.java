/*
 * Supplies an untyped ArrayList of items, so its element type is left open.
 */
package app.data2;

import java.util.ArrayList;

public interface ItemProvider {
    ArrayList getItemList();
}
