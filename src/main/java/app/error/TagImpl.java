/*
 * Provides one shared Tag instance through the INSTANCE field.
 */
package app.error;

public final class TagImpl implements Tag {
    public static final TagImpl INSTANCE = new TagImpl();
}
