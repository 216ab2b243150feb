/*
 * Stateless singleton ConsentState that ConsentViewModel.updateState sets when restrictions are in
 * force.
 */
package app.ads;

public final class AcceptedState extends ConsentState {
    public static final AcceptedState INSTANCE = new AcceptedState();
}
