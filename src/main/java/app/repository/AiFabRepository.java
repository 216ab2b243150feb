/*
 * Returns an AI FAB config, its text and its enabled flag.
 */
package app.repository;

import com.quatalin.core.models.AiFabConfig;

public interface AiFabRepository {
    AiFabConfig getAiFabConfig();
    String getAiFabText();
    boolean isAiFabEnabled();
}
