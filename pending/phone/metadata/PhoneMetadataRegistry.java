/*
 * Holds one shared registry with a metadata parser, a resource loader and a key formatter built on
 * the base resource path of the main phone-number metadata. The fields are created once per
 * instance, and DEFAULT is built when the class is first loaded.
 */
package phone.metadata;

import phone.metadata2.MetadataParser;

import app.phone.metadata.PhoneMetadataIndexes;

import app.phone.metadata.PrefixedKeyFormatter;

import phone.metadata2.ResourceLoader;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataRegistry {

    /**
     * The shared instance, created during class initialization before any caller can reach it.
     */
    public static final PhoneMetadataRegistry DEFAULT = new PhoneMetadataRegistry();

    /**
     * The parser is built with the argument 0.
     */
    public final MetadataParser metadataLoader = new MetadataParser(0);

    public final ResourceLoader resourceCache = new ResourceLoader();

    /**
     * The formatter is given the phone-number metadata base path as its prefix.
     */
    public final PrefixedKeyFormatter metadataResource = new PrefixedKeyFormatter("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");

    public PhoneMetadataRegistry() {
        new PhoneMetadataIndexes();
        new ConcurrentHashMap<>();
        new PrefixedKeyFormatter("/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new PrefixedKeyFormatter("/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
