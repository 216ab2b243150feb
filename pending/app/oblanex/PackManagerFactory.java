/*
 * Each get() builds a new l_2 from three arguments: the resolved c_2, a DelegatingProvider around
 * a FactoryProvider for packDir, and the ProgressMap from packSource.
 */
package app.oblanex;

import app.packcore.DelegatingProvider;
import app.packcore.FactoryProvider;
import app.packcore.InstanceFactory;
import app.packcore.InstanceProvider;

/**
 * Creates the pack service from its providers.
 */
public final class PackManagerFactory implements InstanceProvider {
  public final InstanceProvider provider;
  public final InstanceFactory packDir;
  public final InstanceProvider packSource;

  public PackManagerFactory(DelegatingProvider provider, InstanceFactory packDir, DelegatingProvider packSource,
      DelegatingProvider ignoredProvider) {
    this.provider = provider;
    this.packDir = packDir;
    this.packSource = packSource;
  }

  @Override
  public final Object get() {
   return new com.google.android.play.core.assetpacks.l_2(
            (com.google.android.play.core.assetpacks.c_2) this.provider.get(),
            new DelegatingProvider(new FactoryProvider(this.packDir)),
            (ProgressMap) this.packSource.get());
  }
}
