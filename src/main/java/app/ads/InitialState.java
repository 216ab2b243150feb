/*
 * Stateless singleton ConsentState; it is ConsentViewModel's starting and reset value.
 */
package app.ads;

public final class InitialState extends ConsentState {
    public static final InitialState INSTANCE = new InitialState();
}
