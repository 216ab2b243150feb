/*
 * Adds no members of its own; it only extends KotlinTypeMarker.
 */
package app.types2;

public interface CapturedTypeMarker extends KotlinTypeMarker {
}
