/*
 * Each get() resolves three providers in order and builds a new m_2, casting their results to l_2,
 * c_2 and e_2. A provider that yields another type fails with ClassCastException at that call.
 */
package app.oblanex;

import app.packcore.DelegatingProvider;
import app.packcore.InstanceProvider;

public final class PackFactory implements InstanceProvider {

  public final InstanceProvider packService;
  public final InstanceProvider fileService;
  public final InstanceProvider packSource;

  public PackFactory(DelegatingProvider packService, DelegatingProvider fileService, DelegatingProvider packSource) {
    this.packService = packService;
    this.fileService = fileService;
    this.packSource = packSource;
  }

  @Override
  public final Object get() {
    return new com.google.android.play.core.assetpacks.m_2(
        (com.google.android.play.core.assetpacks.l_2) this.packService.get(),
        (com.google.android.play.core.assetpacks.c_2) this.fileService.get(),
        (com.google.android.play.core.assetpacks.e_2) this.packSource.get());
  }
}
