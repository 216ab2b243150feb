/*
 * Holds one shared static logger created with the tag KotlinTypeRefiner.
 */
package app.types.captured;

public final class TypeRefinerLog {
    public static final I9.n_2 logger = new I9.n_2("KotlinTypeRefiner");
}
