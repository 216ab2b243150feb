/*
 * Holds a lazily resolved BackingStore from Koin, looked up once on first access under
 * synchronization. It exposes the global Koin instance, as KoinComponent requires.
 */
package app.data4;

import org.koin.core.context.GlobalContext;
import app.data2.BackingStore;
import app.repository.StoreHolder;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class LazyRepositoryHolder implements StoreHolder, KoinComponent {
    /**
     * Stores a kotlin Lazy, not the BackingStore itself. Readers must call getValue, which runs
     * the Koin lookup on first use.
     */
    public final Object repository;

    public LazyRepositoryHolder() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                LazyRepositoryHolder holder = LazyRepositoryHolder.this;
                // The instance's own scope is used only if it is a KoinScopeComponent. Otherwise
                // resolution uses the global root scope, with no qualifier or parameters.
                return ((Object) holder instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) (Object) holder).getScope()
                        : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(BackingStore.class), null, null);
            }
        });
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
