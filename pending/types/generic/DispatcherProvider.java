/*
 * Supplies a Dispatcher through one method; the type parameter T appears in no method.
 */
package types.generic;

import dispatch.Dispatcher;

public interface DispatcherProvider<T> {
    Dispatcher getDispatcher();
}
