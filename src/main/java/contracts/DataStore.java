package contracts;

/**
 * The content database as the Java DI registers it (BaseDataStore, a DatabaseHelper). Its callers
 * name no member of it.
 */
public interface DataStore {
}
