/*
 * Adds no members; every TypeMarker is also a KotlinTypeMarker.
 */
package app.types2;

public interface TypeMarker extends KotlinTypeMarker {
}
