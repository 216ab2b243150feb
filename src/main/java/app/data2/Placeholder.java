/*
 * An interface with no members, so implementing it adds no methods.
 */
package app.data2;

public interface Placeholder {
}
