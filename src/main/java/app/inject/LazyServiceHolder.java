/*
 * Holds a PoliciesRepository that Koin resolves on the first access to lazyDependency, not at
 * construction. getKoin supplies the default Koin used for the root-scope lookup.
 */
package app.inject;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import app.repository.PoliciesRepository;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class LazyServiceHolder implements KoinComponent {

    /**
     * SYNCHRONIZED mode runs the initializer once even when several threads make the first access
     * at the same moment.
     */
    public final Object lazyDependency = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new Function0() {
                @Override
                public final Object invoke() {
                    // The two nulls passed to get below give no qualifier and no parameters, so
                    // the type alone selects the definition.
                    LazyServiceHolder holder = LazyServiceHolder.this;
                    // Resolved from the component's own scope when it has one, otherwise from the root scope.
                    return ((Object) holder instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) (Object) holder).getScope()
                            : KoinComponent.DefaultImpls.getKoin(holder).getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(PoliciesRepository.class), null, null);
                }
            });

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
