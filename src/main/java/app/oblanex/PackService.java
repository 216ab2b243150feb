/*
 * Declares the pack-session operations: starting downloads and syncing from maps of packs,
 * reporting chunk transfers and module failures, and cancelling downloads. Only startDownload,
 * notifyChunkTransferred and syncPacks return a Task; the other methods return nothing.
 */
package app.oblanex;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface PackService {

    Task startDownload(ArrayList packNames, HashMap packSizes);

    void onSessionFailed(int errorCode);

    void notifyModuleFailed(int sessionId, String moduleName);

    Task notifyChunkTransferred(int sessionId, int chunkIndex, String packName, String direction);

    Task syncPacks(HashMap packSizes);

    void cancelAll();

    void reportChunkTransfer(int sessionId, int chunkIndex, String packName, String direction);

    void cancelDownloads(List packNames);
}
