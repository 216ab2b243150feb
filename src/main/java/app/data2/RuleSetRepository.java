/*
 * Resolves a rule name to an IntRange, and returns the DoAndDoNotData items for a given range.
 */
package app.data2;

import com.quatalin.core.models.DoAndDoNotData;

import java.util.List;

import kotlin.ranges.IntRange;

public interface RuleSetRepository {
    IntRange getRuleSet(String ruleName);

    IntRange getRuleSetByName(String ruleName);

    /**
     * Takes the IntRange produced by either lookup above.
     */
    List<DoAndDoNotData> getRuleItems(IntRange range);
}
