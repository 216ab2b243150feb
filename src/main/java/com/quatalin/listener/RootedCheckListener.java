/*
 * Receives the result of the rooted check once it has finished.
 */
package com.quatalin.listener;

public interface RootedCheckListener {
    void onFinished(boolean isRooted);
}
