package app.ads;

/**
 * State of the app-restriction (ads consent) step that ConsentViewModel exposes: InitialState until
 * the user accepts, then AcceptedState.
 */
public abstract class ConsentState {
}
