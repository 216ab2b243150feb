/*
 * Field-free BookmarkAction, shared through its single INSTANCE.
 */
package app.actions2;

public final class NavigateToBookmarkActivity extends BookmarkAction {
    public static final NavigateToBookmarkActivity INSTANCE = new NavigateToBookmarkActivity();
}
