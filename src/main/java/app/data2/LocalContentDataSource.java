package app.data2;

/**
 * Declares no members; QuranDataModule (a DatabaseHelper) is bound under it.
 */
public interface LocalContentDataSource {
}
