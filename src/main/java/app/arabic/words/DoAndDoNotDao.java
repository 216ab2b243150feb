/*
 * Declares one query method that runs a raw SupportSQLiteQuery and returns the matching
 * DoAndDoNotData list.
 */
package app.arabic.words;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.quatalin.core.models.DoAndDoNotData;

import java.util.List;

public interface DoAndDoNotDao {
    public abstract List<DoAndDoNotData> loadDoAndDoNots(final SupportSQLiteQuery query);
}
