package common;

/**
 * The app-wide state object that the Java DI keeps as one singleton (NetworkDefinition2 id 0). Its
 * callers read no member of it.
 */
public final class AppState {
}
