/*
 * Stores each added metadata in a concurrent map, under the key that its extractor pulls from it.
 */
package app.phone.metadata;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;

import java.util.concurrent.ConcurrentHashMap;

/** Indexes phone metadata by a key taken from each entry. */
public final class MetadataIndex<T> implements app.phone.metadata.MetadataIndexer {
  public interface KeyExtractor<T> {
    T extract(Phonemetadata$PhoneMetadata metadata);
  }

  public final KeyExtractor<T> keyExtractor;
  public final ConcurrentHashMap<T, Phonemetadata$PhoneMetadata> index = new ConcurrentHashMap<>();

  public MetadataIndex(KeyExtractor<T> keyExtractor) {
    this.keyExtractor = keyExtractor;
  }

  public final void add(Phonemetadata$PhoneMetadata metadata) {
    T key = keyExtractor.extract(metadata);
    // A later entry with an equal key replaces the earlier one. A null key throws
    // NullPointerException because ConcurrentHashMap rejects nulls.
    index.put(key, metadata);
  }
}
