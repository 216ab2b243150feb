/*
 * Returns an untyped HashMap looked up by a list id string.
 */
package app.data2;

import java.util.HashMap;

public interface HashMapProvider {
    HashMap getMapByKey(String listId);
}
