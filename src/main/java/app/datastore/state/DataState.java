/*
 * Common base type for the value, empty and failure data-store states.
 */
package app.datastore.state;

public abstract class DataState<T> {
}
