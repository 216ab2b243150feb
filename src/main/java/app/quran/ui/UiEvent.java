package app.quran.ui;

/**
 * Base type of the one-off events handled by QuranActivity.
 */
public abstract class UiEvent {}
