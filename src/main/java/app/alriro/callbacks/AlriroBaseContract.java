/*
 * Empty abstract base class with no members, state or behavior.
 */
package app.alriro.callbacks;

public abstract class AlriroBaseContract {}
