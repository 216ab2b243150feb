/*
 * Adds no members; every SimpleTypeMarker is also a TypeConstructorMarker.
 */
package app.types2;

public interface SimpleTypeMarker extends TypeConstructorMarker {
}
