package app.actions2;

/**
 * What the hadith bookmark screen receives from AlriroBookmarkViewModel: screen events
 * (BookmarkEvent2) and toast or navigation actions (BookmarkAction).
 */
public interface BookmarkEvent {}
