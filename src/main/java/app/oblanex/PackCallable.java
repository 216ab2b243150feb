/*
 * Declares a single call() with no arguments that returns an Object; PackCompletionTask returns
 * null from it.
 */
package app.oblanex;

public interface PackCallable {
  Object call();
}
