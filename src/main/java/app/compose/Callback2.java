/*
 * Single-method callback interface whose implementers react to a change notification.
 */
package app.compose;

public interface Callback2 {

    void notifyChange();
}
