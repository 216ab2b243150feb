/*
 * Adds no members; every TypeConstructorMarker is also a TypeMarker.
 */
package app.types2;

public interface TypeConstructorMarker extends TypeMarker {
}
