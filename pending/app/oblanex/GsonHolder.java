/*
 * Keeps one shared com.google.gson.internal.b_2 instance, created when the class is first
 * initialised.
 */
package app.oblanex;

public final class GsonHolder {
    public static final com.google.gson.internal.b_2 gson = new com.google.gson.internal.b_2();
}
