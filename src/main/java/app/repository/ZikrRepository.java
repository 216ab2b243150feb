/*
 * Returns a DatabaseHelper for a zikr title and clears the zikr cache.
 */
package app.repository;

import app.error.DatabaseHelper;

public interface ZikrRepository {
    DatabaseHelper getZikrContent(String zikrTitle);
    void clearZikrCache();
}
