/*
 * Holds two indexes over the same metadata: one keyed by CountryCodeExtractor as Integer, and one
 * keyed by MetadataIdExtractor as String.
 */
package app.phone.metadata;

public final class PhoneMetadataIndexes implements app.phone.metadata.MetadataIndexer {
  public final MetadataIndex<Integer> countryCodeIndex =
      new MetadataIndex<>(new CountryCodeExtractor());
  public final MetadataIndex<String> idIndex = new MetadataIndex<>(new MetadataIdExtractor());
}
