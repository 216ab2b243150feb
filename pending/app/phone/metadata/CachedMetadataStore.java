/*
 * Keeps a key formatter beside a WorkProgressDaoImpl built from the given loader and parser plus a
 * fresh PhoneMetadataIndexes, so each store owns its own indexes.
 */
package app.phone.metadata;

import phone.metadata2.MetadataParser;
import phone.metadata2.ResourceLoader;
import work.db.WorkProgressDaoImpl;

public final class CachedMetadataStore {
  public final app.phone.metadata.KeyFormatter keyFormatter;
  public final WorkProgressDaoImpl cache;

  public CachedMetadataStore(
      PrefixedKeyFormatter keyFormatter, ResourceLoader loader, MetadataParser parser) {
    this.cache =
        new WorkProgressDaoImpl(
            loader, parser, new PhoneMetadataIndexes());
    this.keyFormatter = keyFormatter;
  }
}
