/*
 * Uses the metadata's d0 field, unchanged, as the key for the country-code index in
 * PhoneMetadataIndexes.
 */
package app.phone.metadata;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;

public final class CountryCodeExtractor implements app.phone.metadata.MetadataIndex.KeyExtractor {
  @Override
  public final Object extract(Phonemetadata$PhoneMetadata phoneMetadata) {
    return phoneMetadata.d0;
  }
}
