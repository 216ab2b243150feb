package app.functional;

/**
 * A functional interface that represents a condition to be evaluated on a single argument.
 * Returns true or false based on the logic provided in test().
 */
public interface Filter2<T> {
    /**
     * Evaluates the condition for one argument; true means it holds.
     */
    boolean test(T t);
}
