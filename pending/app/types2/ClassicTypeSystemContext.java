/*
 * Adds no members; implementing it means implementing TypeSystemContext in full.
 */
package app.types2;

public interface ClassicTypeSystemContext extends TypeSystemContext {
}
