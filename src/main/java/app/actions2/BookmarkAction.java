/*
 * Common abstract base for bookmark actions, itself a BookmarkEvent.
 */
package app.actions2;

public abstract class BookmarkAction implements BookmarkEvent {}
