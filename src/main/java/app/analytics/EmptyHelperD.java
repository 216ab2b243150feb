/*
 * Declares an empty final class with no fields or methods.
 */
package app.analytics;

public final class EmptyHelperD {}
