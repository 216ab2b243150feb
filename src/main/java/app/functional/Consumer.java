package app.functional;

/**
 * A functional interface (callback) that accepts a single input argument and returns no result.
 */
public interface Consumer<T> {
    /**
     * Implementations act only through side effects; nothing is returned.
     */
    void accept(T t);
}
