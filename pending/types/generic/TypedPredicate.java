/*
 * Receiver of T that can also test a value through matches.
 */
package types.generic;

import flow.Receiver;

public interface TypedPredicate<T> extends Receiver<T> {
    boolean matches(T value);
}
