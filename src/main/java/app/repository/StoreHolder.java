package app.repository;

/**
 * The holder of the lazily resolved backing store (LazyRepositoryHolder), as the Java DI registers
 * it. Its callers name no member of it.
 */
public interface StoreHolder {
}
