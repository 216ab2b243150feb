/*
 * Builds a new com.google.android.play.core.assetpacks.h_2 on every get() call from nine
 * dependencies held as providers. Eight of them are resolved by calling get() on the stored
 * provider and casting the result to the type h_2 expects at that position. A provider that yields
 * another type fails with ClassCastException only when get() runs, not at construction. The
 * InstanceFactory is not invoked here: it is wrapped in a new FactoryProvider inside a new
 * DelegatingProvider, so h_2 receives a provider rather than a resolved instance. Whether
 * dependencies are shared between calls depends on the providers passed in, since this class keeps
 * no instance itself.
 */
package app.oblanex;

import app.packcore.DelegatingProvider;
import app.packcore.FactoryProvider;
import app.packcore.InstanceFactory;
import app.packcore.InstanceProvider;

public final class AssetPackManagerFactory implements InstanceProvider {

  public final InstanceProvider packServiceProvider;
  public final InstanceFactory factory;
  public final InstanceProvider sourceProvider;
  public final InstanceProvider taskProvider;
  public final InstanceProvider handlerProvider;
  public final InstanceProvider processorProvider;
  public final InstanceProvider writerProvider;
  public final InstanceProvider checkerProvider;
  public final InstanceProvider packFactoryProvider;

  /**
   * DelegatingProvider arguments can be stored in InstanceProvider fields, so DelegatingProvider
   * is an InstanceProvider. The parameter order follows the h_2 argument order used in get(), with
   * the factory second.
   */
  public AssetPackManagerFactory(DelegatingProvider packServiceProvider, InstanceFactory factory,
      DelegatingProvider sourceProvider, DelegatingProvider taskProvider, DelegatingProvider handlerProvider,
      DelegatingProvider processorProvider, DelegatingProvider writerProvider,
      DelegatingProvider checkerProvider, DelegatingProvider packFactoryProvider) {
    this.packServiceProvider = packServiceProvider;
    this.factory = factory;
    this.sourceProvider = sourceProvider;
    this.taskProvider = taskProvider;
    this.handlerProvider = handlerProvider;
    this.processorProvider = processorProvider;
    this.writerProvider = writerProvider;
    this.checkerProvider = checkerProvider;
    this.packFactoryProvider = packFactoryProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so packServiceProvider is resolved first and
    // packFactoryProvider last.
    return new com.google.android.play.core.assetpacks.h_2(
        (com.google.android.play.core.assetpacks.l_2) this.packServiceProvider.get(),
        new DelegatingProvider(new FactoryProvider(this.factory)),
        (com.google.android.play.core.assetpacks.g_2) this.sourceProvider.get(),
        (com.google.android.play.core.assetpacks.t_2) this.taskProvider.get(),
        (com.google.android.play.core.assetpacks.n_2) this.handlerProvider.get(),
        (com.google.android.play.core.assetpacks.o_2) this.processorProvider.get(),
        (com.google.android.play.core.assetpacks.p_2) this.writerProvider.get(),
        (com.google.android.play.core.assetpacks.q_2) this.checkerProvider.get(),
        (com.google.android.play.core.assetpacks.m_2) this.packFactoryProvider.get());
  }
}
