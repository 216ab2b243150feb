/*
 * A Provider subtype that adds no methods; DoubleCheck.of accepts it and SwitchingProvider
 * implements it.
 */
package injection;

import javax.inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {}
