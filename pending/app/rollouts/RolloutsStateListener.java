/*
 * Callback interface that receives a RolloutsState through onStateChanged.
 */
package app.rollouts;

public interface RolloutsStateListener {
    public void onStateChanged(RolloutsState rolloutsState);
}
