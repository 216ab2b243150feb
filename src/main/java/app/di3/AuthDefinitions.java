/*
 * Two Koin definition bodies selected by id: 0 builds a ThemeResolver from the scope's
 * PreferencesManager, and any other id builds a TajweedRulesRepository from the scope's
 * TajweedRepository.
 */
package app.di3;

import app.ads.ThemeResolver;
import app.data.PreferencesManager;
import app.data2.TajweedRepository;
import app.data4.TajweedRulesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AuthDefinitions implements Function2 {
    /**
     * Only 0 is tested, so every nonzero id, negatives included, yields the repository.
     */
    public final int id;

    public AuthDefinitions(int id) {
        this.id = id;
    }

    /**
     * The second argument is unused; only the scope drives the result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                return new ThemeResolver((PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null));
            default:
                return new TajweedRulesRepository((TajweedRepository) scope.get(Reflection.getOrCreateKotlinClass(TajweedRepository.class), null, null));
        }
    }
}
