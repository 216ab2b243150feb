/*
 * Returns TajweedRulesModel lists per Language and exposes enabled, visible and loaded flags; only
 * the enabled flag has a setter, next to clearTajweed.
 */
package app.data2;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.TajweedRulesModel;

import java.util.List;

public interface TajweedRepository {

    List<TajweedRulesModel> getTajweedRules(Language language);

    boolean isTajweedEnabled();

    boolean isTajweedVisible();

    boolean isTajweedLoaded();

    void clearTajweed();

    void setTajweedEnabled(boolean enabled);
}
