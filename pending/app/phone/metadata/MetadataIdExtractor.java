/*
 * Uses the metadata's c0 field, unchanged, as the key for the id index in PhoneMetadataIndexes.
 */
package app.phone.metadata;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;

public final class MetadataIdExtractor
    implements app.phone.metadata.MetadataIndex.KeyExtractor {
  @Override
  public final Object extract(Phonemetadata$PhoneMetadata phoneMetadata) {
    return phoneMetadata.c0;
  }
}
