/*
 * Marker value where every instance equals every other, with a fixed hash and the text
 * "Immediately".
 */
package app.format;

public final class ImmediateDispatcher {
    public ImmediateDispatcher() {
    }

    public ImmediateDispatcher(int i) {
    }

    public boolean equals(Object other) {
        if (!(other instanceof ImmediateDispatcher)) {
            return false;
        }
        // other can only be Immediate at this point.
        ((ImmediateDispatcher) other).getClass();
        return true;
    }

    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances alike.
        return Integer.hashCode(0);
    }

    public String toString() {
        return "Immediately";
    }
}
