/*
 * Final class with no fields, methods or behaviour of its own.
 */
package app.quran.ui;

public final class EmptyHolder {}
