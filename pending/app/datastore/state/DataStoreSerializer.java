/*
 * Declares how a DataStore value is produced: a default value, reading from a file stream that may
 * report corruption, and writing to output.
 */
package app.datastore.state;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.SingleProcessDataStore;

import java.io.FileInputStream;

import kotlin.Unit;

public interface DataStoreSerializer<T> {
    T getDefaultValue();

    Object readFrom(FileInputStream fileInputStream) throws CorruptionException;

    Unit writeTo(Object obj, SingleProcessDataStore.b_2 output);
}
