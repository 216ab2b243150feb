/*
 * Adds no members; every FlexibleTypeMarker is also a RigidTypeMarker.
 */
package app.types2;

public interface FlexibleTypeMarker extends RigidTypeMarker {
}
