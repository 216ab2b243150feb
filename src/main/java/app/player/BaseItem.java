/*
 * Empty abstract base class that declares no members or behaviour of its own.
 */
package app.player;

public abstract class BaseItem {
}
