/*
 * Keeps a SYNCHRONIZED lazy that looks up a LocalContentDataSource in Koin the first time it is
 * read, so nothing is resolved at construction and a missing definition only surfaces on first
 * use. The lookup uses this object's scope when it is a KoinScopeComponent and the global root
 * scope otherwise; every later read returns the first result.
 */
package app.data4;

import app.data2.LocalContentDataSource;
import app.repository.FontSizeListener;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

/**
 * {@link FontSizeListener} that lazily resolves its {@link LocalContentDataSource} from Koin.
 */
public final class ContentProvider implements FontSizeListener, KoinComponent {
   public final Object lazyDataSource;

   public ContentProvider() {
      this.lazyDataSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
         @Override
         public Object invoke() {
            return ((Object) ContentProvider.this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) ContentProvider.this).getScope() : KoinComponent.DefaultImpls.getKoin(ContentProvider.this).getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(LocalContentDataSource.class), null, null);
         }
      });
   }

   @Override
   public final Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }
}
