/*
 * Builds the states of a list of packs and then announces status changes for each pack, resolving
 * the completer with the total. run() makes two passes. The first sums each pack's file lengths
 * and reads its progress, version and location. The second gives each pack a fresh session id and
 * sends statuses 1, 2 and 3 in that order. A LocalTestingException in either pass becomes the
 * completer's exception and stops run(), so no result is set and later packs are skipped.
 */
package app.oblanex;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.common.LocalTestingException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class PackStatesLoader implements Runnable {

  public final AssetPackService service;
  public final ArrayList packNames ;
  public final TaskCompletionSource completer;


  public PackStatesLoader(AssetPackService service, ArrayList names, TaskCompletionSource completer) {
    this.service = service;
    this.packNames =  names;
    this.completer =  completer;

  }

  @Override
  public final void run() {
    long totalBytes = 0;
    HashMap<String, PackState> packStates = new HashMap<>();
    for (Object name : packNames) {
      String packName = (String) name;
      try {
        File[] files = service.getPackFiles(packName);
        long size = 0L;
        for (File file : files) {
          // size is the sum of all file lengths; a pack with no files gets 0.
          size = file.length() + size;
        }
        double progress = service.progressMap.getValue(packName);
        String version = String.valueOf(service.versionSource.get());
        String location = service.locationSource.get(packName);
        PackState packState = new PackState(packName, 1, 0, 0L,
            size, (int) Math.rint(progress * 100.0), 1,
            version, location);
        packStates.put(packName, packState);
        // A pack name listed twice adds its bytes twice, but the map keeps a single entry.
        totalBytes += packState.totalBytes;
      } catch (LocalTestingException e) {
        completer.setException(e);
        return;
      }
    }

    for (Object name : packNames) {
      String packName = (String) name;
      try {
        // The counter is static and incremented atomically, so loaders that share it never hand
        // out the same id.
        int sessionId = AssetPackService.sessionCounter.getAndIncrement();
        service.notifyStatus(sessionId, 1, packName);
        service.notifyStatus(sessionId, 2, packName);
        service.notifyStatus(sessionId, 3, packName);
      } catch (LocalTestingException e) {
        completer.setException(e);
        return;
      }
    }
    // The result is set only after both passes have finished for every pack.
    completer.setResult(new AlriroBookmarkActivityBinding(totalBytes,packStates));
  }
}
