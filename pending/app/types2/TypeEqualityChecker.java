/*
 * One-method contract for comparing two TypeMarker values for equality.
 */
package app.types2;

public interface TypeEqualityChecker {
   boolean areEqualTypes(TypeMarker first, TypeMarker second);
}
