package app.data2;

/**
 * The store LazyRepositoryHolder resolves from Koin on first access, its only caller. No class
 * reads a member of it, so it declares none.
 */
public interface BackingStore {
}
