package bookmarkactions;

import app.actions2.BookmarkEvent;

/**
 * Sent on the alriro bookmark view model's event channel when a collection row is picked; the
 * view model then holds that collection as selectedCollection and its name in collectionNameState.
 */
public final class CollectionSelected implements BookmarkEvent {
    public static final CollectionSelected INSTANCE = new CollectionSelected();

    private CollectionSelected() {
    }
}
