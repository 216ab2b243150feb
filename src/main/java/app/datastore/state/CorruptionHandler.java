/*
 * Callback that receives a DataStore CorruptionException and returns an object as its result.
 */
package app.datastore.state;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler<T> {
    Object handleCorruption(CorruptionException corruptionException);
}
