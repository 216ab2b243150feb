package app.cache;

import base.LazyValue;
import callbacks.Callback0;
import container.DependencyContainer;
import inject.InjectionComponent;
import inject.ScopedComponent;
import reflection.TypeRefs;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

/**
 * Gives subclasses a base URL string resolved from the dependency container.
 */
public class BaseUrlComponent implements InjectionComponent {
  /**
   * Must stay declared above baseUrl: field initializers run in order, and baseUrl reads this
   * value.
   */
  public final Object lazyBaseUrl = LazyKt.lazy(
      LazyThreadSafetyMode.SYNCHRONIZED,
      new Callback0() {
        @Override
        public final Object invoke() {
          BaseUrlComponent baseUrlComponent = BaseUrlComponent.this;
          // A scoped component resolves from its own scope, anything else from the root scope
          return (baseUrlComponent instanceof ScopedComponent
              ? ((ScopedComponent) baseUrlComponent).getScope()
              : InjectionComponent.Global.get().registry.rootScope)
              .get(TypeRefs.factory.classRef(String.class), null, null);
        }
      });

  /**
   * Resolved while the object is constructed, so a String binding must already be registered in
   * the container before any subclass is created.
   */
  public final String baseUrl = (String) ((LazyValue) lazyBaseUrl).getValue();

  @Override
  public final DependencyContainer getKoin() {
    return InjectionComponent.Global.get();
  }
}
