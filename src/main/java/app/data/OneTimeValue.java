package app.data;

public final class OneTimeValue<T> {

    public final T content;
    public boolean handled;

    public OneTimeValue(T content) {
        this.content = content;
    }


    /**
     * Returns content only on the first call and null afterwards. A null content also gives null.
     */
    public final T getContentIfUnhandled() {
        if (handled) {
            return null;
        }


        this.handled = true;
        return this.content;
    }

    /** Returns content even when it was already handled, and leaves the flag as it is. */
    public final T peekContent() {
        return this.content;
    }
}
