/*
 * Forwards tajweed settings and rules to a TajweedRepository; two of its reads also write when the
 * feature is off.
 */
package app.data4;

import app.data2.TajweedRepository;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.TajweedRulesModel;

import java.util.List;

/**
 * Implementation of {@link app.repository.TajweedRulesRepository} that delegates to a {@link TajweedRepository}.
 */
public final class TajweedRulesRepository implements app.repository.TajweedRulesRepository {
   public final TajweedRepository dataSource;

   public TajweedRulesRepository(TajweedRepository dataSource) {
      super();
      this.dataSource = dataSource;
   }

   @Override
   public final void setTajweedEnabled(boolean value) {
      this.dataSource.setTajweedEnabled(value);
   }

   @Override
   public final void clearTajweedCache() {
      this.dataSource.clearTajweed();
   }

   @Override
   public final boolean isTajweedEnabled() {
      return this.dataSource.isTajweedEnabled();
   }

   @Override
   public final List<TajweedRulesModel> getTajweedRules(Language language) {
      return this.dataSource.getTajweedRules(language);
   }

   @Override
   public final boolean isTajweedLoaded() {
      if (!this.dataSource.isTajweedEnabled()) {
         // When the feature is disabled, the flag is written again as false before the loaded
         // state is read, so this read has a side effect.
         this.setTajweedEnabled(false);
      }

      return this.dataSource.isTajweedLoaded();
   }

   @Override
   public final boolean isTajweedUpdating() {
      if (!this.dataSource.isTajweedEnabled()) {
         // When the feature is disabled, the data is cleared through clearTajweed, and the result
         // comes from isTajweedVisible rather than from a separate updating flag.
         this.clearTajweedCache();
      }

      return this.dataSource.isTajweedVisible();
   }
}
