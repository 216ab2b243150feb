/*
 * A callback for a database copy: one method signals completion, and the other reports failure
 * with a message.
 */
package com.quatalin.dataManager;

public interface CopyDatabase {
    void OnFinishCopyDataBase();
    void onError(String msg);
}
