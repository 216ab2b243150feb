/*
 * Declares a marker interface with no methods, implemented by TagImpl.
 */
package app.error;

public interface Tag {
}
