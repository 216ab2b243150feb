/*
 * Reads an int by key, and saves an int under a key and a store name.
 */
package app.data2;

public interface KeyValueStore {
    int getIntByKey(String key);

    void saveEntry(int value, String key, String nameForStore);
}
