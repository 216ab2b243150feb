/*
 * Returns tajweed rules per language, with cache clearing, loaded and updating status flags, and
 * an enabled setting.
 */
package app.repository;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.TajweedRulesModel;

import java.util.List;

public interface TajweedRulesRepository {
    List<TajweedRulesModel> getTajweedRules(Language language);
    void clearTajweedCache();

    boolean isTajweedLoaded();
    boolean isTajweedUpdating();

    void setTajweedEnabled(boolean enabled);
    boolean isTajweedEnabled();
}
