/*
 * Callback interface whose onUpdate passes a RolloutsStateListener to the implementer.
 */
package events;

import app.rollouts.RolloutsStateListener;

public interface MelsatixUpdateListener {
    void onUpdate(RolloutsStateListener listener);
}
