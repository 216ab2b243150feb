/*
 * Holds one mutable boolean flag, false until it is set.
 */
package app.oblanex;

public final class FlagHolder {
    public boolean enabled;
}
