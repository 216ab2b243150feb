/*
 * Second abstract base for BookmarkEvent kinds, kept separate from BookmarkAction.
 */
package app.actions2;

public abstract class BookmarkEvent2 implements BookmarkEvent {}
