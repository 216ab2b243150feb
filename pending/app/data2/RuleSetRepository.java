package app.data2;

import com.quatalin.core.models.DoAndDoNotData;

import java.util.List;

import rules.RuleSet;

/**
 * Rule sets are looked up by name through two separate methods.
 */
public interface RuleSetRepository {
    RuleSet getRuleSet(String ruleName);

    RuleSet getRuleSetByName(String ruleName);

    List<DoAndDoNotData> getRuleItems(RuleSet range);
}
