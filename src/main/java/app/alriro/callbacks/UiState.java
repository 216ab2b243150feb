/*
 * Empty abstract base for UI states carried through one-time values; it declares no members.
 */
package app.alriro.callbacks;

public abstract class UiState {}
