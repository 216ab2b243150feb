package app.inject;

import app.component.ScopedComponent;
import app.component.ServiceComponent;
import app.container.ServiceContainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import app.repository.PoliciesRepository;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class LazyServiceHolder implements ServiceComponent {

    /**
     * PoliciesRepository is looked up by its Kotlin class with no qualifier and no parameters.
     */
    public final Object lazyDependency = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new Function0() {
                @Override
                public final Object invoke() {
                    LazyServiceHolder holder = LazyServiceHolder.this;
                    // Resolved from the component's own scope when it has one, otherwise from the root scope.
                    return ((Object) holder instanceof ScopedComponent
                            ? ((ScopedComponent) (Object) holder).getScope()
                            : ServiceComponent.Global.instance().scopeRegistry.rootScope)
                            .get(Reflection.getOrCreateKotlinClass(PoliciesRepository.class), null, null);
                }
            });

    @Override
    public final ServiceContainer getKoin() {
        // This is the same global container whose root scope supplies the repository when there is
        // no own scope.
        return ServiceComponent.Global.instance();
    }
}
