/*
 * Declares an AiFab enabled flag, its AiFabConfig, and an int position that can be set and read
 * back.
 */
package app.data2;

import com.quatalin.core.models.AiFabConfig;

public interface AiFabStore {
    boolean isAiFabEnabled();

    AiFabConfig getAiFabConfig();

    void setAiFabPosition(int x);

    int getAiFabPosition();
}
