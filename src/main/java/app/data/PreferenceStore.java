/*
 * Contract for saving a value at a path, saving many values at once, and reading stored data back
 * as a Flow.
 */
package app.data;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public interface PreferenceStore {

    void save(Object data, String path);

    Flow get();

    void saveAll(Map<String, Object> values);
}
