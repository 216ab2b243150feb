/*
 * Empty generic class with only the type parameter T.
 */
package app.types.captured;

public final class TypeBox<T> {
}
