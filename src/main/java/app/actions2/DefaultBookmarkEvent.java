/*
 * Field-free BookmarkEvent2, shared through its single INSTANCE.
 */
package app.actions2;

public final class DefaultBookmarkEvent extends BookmarkEvent2 {
    public static final DefaultBookmarkEvent INSTANCE = new DefaultBookmarkEvent();
}
