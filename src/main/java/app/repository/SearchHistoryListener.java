/*
 * Clears search history and reports whether search history is enabled.
 */
package app.repository;

public interface SearchHistoryListener {
    void clearSearchHistory();
    boolean isSearchHistoryEnabled();
}
