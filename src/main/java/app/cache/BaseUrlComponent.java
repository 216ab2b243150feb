/*
 * Resolves a String through Koin and exposes it as baseUrl for subclasses. The lookup sits in a
 * synchronized lazy, but the field initializer reads its value at once, so resolution happens
 * during construction. A Koin context holding a String definition must therefore be started before
 * any instance is created, or construction fails.
 */
package app.cache;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public class BaseUrlComponent implements KoinComponent {
  public final Object lazyBaseUrl = LazyKt.lazy(
      LazyThreadSafetyMode.SYNCHRONIZED,
      new Function0() {
        @Override
        public final Object invoke() {
          BaseUrlComponent baseUrlComponent = BaseUrlComponent.this;
          // A scoped component resolves from its own scope, anything else from the root scope
          return (baseUrlComponent instanceof KoinScopeComponent
              ? ((KoinScopeComponent) baseUrlComponent).getScope()
              : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
              .get(Reflection.getOrCreateKotlinClass(String.class), null, null);
        }
      });

  public final String baseUrl = (String) ((Lazy) lazyBaseUrl).getValue();

  @Override
  public final Koin getKoin() {
    // Returns the global Koin instance whether or not the component is scoped.
    return GlobalContext.INSTANCE.get();
  }
}
