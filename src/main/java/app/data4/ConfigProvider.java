/*
 * Holds a thread-safe lazy that resolves a Placeholder from Koin on first access. The lookup uses
 * this object's own scope if it is a KoinScopeComponent, and otherwise the root scope of the
 * global Koin instance. With SYNCHRONIZED mode the lookup runs once even when several threads read
 * the lazy at the same time, and every later read returns that same instance.
 */
package app.data4;

import app.data2.Placeholder;
import app.repository.ReadingModeListener;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

/**
 * {@link ReadingModeListener} that lazily resolves its {@link Placeholder} data source from Koin.
 */
public final class ConfigProvider implements ReadingModeListener, KoinComponent {
   public final Object lazyDataSource;

   public ConfigProvider() {
      this.lazyDataSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
         @Override
         public Object invoke() {
            return ((Object) ConfigProvider.this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) ConfigProvider.this).getScope() : KoinComponent.DefaultImpls.getKoin(ConfigProvider.this).getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(Placeholder.class), null, null);
         }
      });
   }

   @Override
   public final Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }
}
