package app.quran.ui;

/**
 * Dialogs that the reading screen shows in response to view model events.
 */
public abstract class DialogState {}
