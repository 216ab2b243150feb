/*
 * Provides one shared instance of AlriroBaseHolder that adds no members of its own.
 */
package app.alriro.callbacks;

public final class EmptyCallback extends AlriroBaseHolder {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
