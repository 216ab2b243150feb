/*
 * Maps the search-history interface onto a PlaybackController: clearing the history calls start,
 * and the enabled flag is whatever isRunning reports.
 */
package app.data4;

import app.data2.PlaybackController;
import app.repository.SearchHistoryListener;

/**
 * Implementation of {@link SearchHistoryListener} that delegates to a {@link PlaybackController}.
 */
public final class ConfigRepository implements SearchHistoryListener {
   public final PlaybackController dataSource;

   public ConfigRepository(PlaybackController dataSource) {
      super();
      this.dataSource = dataSource;
   }

   @Override
   public final void clearSearchHistory() {
      this.dataSource.start();
   }

   @Override
   public final boolean isSearchHistoryEnabled() {
      return this.dataSource.isRunning();
   }
}
