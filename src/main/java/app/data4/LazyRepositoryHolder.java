package app.data4;

import app.data2.BackingStore;
import app.repository.StoreHolder;
import component.KoinComponent;
import component.KoinScopeComponent;
import functions.Function0;
import internal.Reflection;
import koin.Koin;
import kotlin.LazyThreadSafetyMode;

/**
 * Holds a BackingStore resolved from Koin on first access. SYNCHRONIZED mode builds it once even
 * under concurrent first use.
 */
public final class LazyRepositoryHolder implements StoreHolder, KoinComponent {
    public final Object repository;

    public LazyRepositoryHolder() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Uses this object's scope if it is a KoinScopeComponent, otherwise the global root scope.
        this.repository = kotlin.a_2.b(mode, new Function0() {
            @Override
            public final Object invoke() {
                LazyRepositoryHolder holder = LazyRepositoryHolder.this;
                return ((Object) holder instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) (Object) holder).getScope()
                        : KoinComponent.DefaultImpls.getKoin().scopeRegistry.rootScope)
                        .get(Reflection.factory.getOrCreateKotlinClass(BackingStore.class), null, null);
            }
        });
    }

    /**
     * Always the global Koin instance.
     */
    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin();
    }
}
