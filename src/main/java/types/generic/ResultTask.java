/*
 * Callable producing T, adding no methods of its own.
 */
package types.generic;

import java.util.concurrent.Callable;

public interface ResultTask<T> extends Callable<T> {}
