/*
 * Class initialization builds one throwaway instance; the class has no other members.
 */
package app.analytics2;

public final class EmptyHolder {
    static {
        new EmptyHolder();
    }
}
