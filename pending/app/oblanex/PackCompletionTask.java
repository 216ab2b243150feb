/*
 * Marks one pack of a session as completed. It fetches the pack's record by running a
 * PackRecordsQuery for just this pack through the service's b method, and casts the result to a
 * map from pack name to PackRecord. When the record is usable, a path derived from the session id,
 * session start and pack name is passed to c_2.g if it exists, and the record's status is then set
 * to 4. call() returns null on every path.
 */
package app.oblanex;

import app.packqueries.PackRecordsQuery;
import app.scroll2.StringFormatter;

import java.util.Arrays;
import java.util.Map;

/** Completion step for a pack of a session. */
public final class PackCompletionTask implements PackCallable {
  public final com.google.android.play.core.assetpacks.l_2 assetPackService;
  public final int sessionId;
  public final String packName;
  public final long sessionStart;

  public PackCompletionTask(
          com.google.android.play.core.assetpacks.l_2 assetPackService, String packName, int sessionId, long sessionStart) {
    this.assetPackService = assetPackService;
    this.packName = packName;
    this.sessionId = sessionId;
    this.sessionStart = sessionStart;
  }

  @Override
  public Object call() {
    com.google.android.play.core.assetpacks.l_2 assetPackService = this.assetPackService;
    Map<String, PackRecord> a =
            (Map<String, PackRecord>)
                    assetPackService.b(new PackRecordsQuery(assetPackService, Arrays.asList(packName)));
    PackRecord record = a.get(packName);
    // After logging, the method returns without running the steps below.
    if (record == null || record.packState.status == 5 || record.packState.status == 6 || record.packState.status == 4 ) {
      com.google.android.play.core.assetpacks.l_2.f.b(StringFormatter.concat("Could not find pack ",packName," while trying to complete it"));
      return null;
    }
    com.google.android.play.core.assetpacks.c_2 storage = assetPackService.a;
    String str = packName;
    int i = sessionId;
    long j = sessionStart;

    // storage.c is called twice with the same session id, start and pack name, and c_2.g runs only
    // when the resulting path exists.
    if (storage.c(i, j, str).exists()) {
      com.google.android.play.core.assetpacks.c_2.g(storage.c(i,j,str));
    }
    // The status is written into the shared PackStatus object, so any holder of that object sees
    // 4.
    record.packState.status = 4;
    return null;
  }
}
