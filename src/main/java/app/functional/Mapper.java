package app.functional;

/**
 * A functional interface for a function that transforms a single input of type T
 * into a result of type R.
 */
public interface Mapper<T, R> {
    /**
     * Each call turns one input of type T into one result.
     */
    R apply(T t);
}
