/*
 * Adds no members; every TypeArgumentListMarker is also a RigidTypeMarker.
 */
package app.types2;

public interface TypeArgumentListMarker extends RigidTypeMarker {
}
