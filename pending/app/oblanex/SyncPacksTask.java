/*
 * Makes one remote syncPacks call with the map converted by a_2.k, and routes the reply to a
 * SyncPacksCallback for the completer.
 */
package app.oblanex;

import android.os.RemoteException;

import app.packcore.RemoteTask;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.a_2;

import java.util.HashMap;

/** Asks the remote service to sync the given packs. */
public final class SyncPacksTask extends RemoteTask {

  public final HashMap packSizes;
  public final TaskCompletionSource completer;
  public final a_2 service;

  public SyncPacksTask(a_2 service, TaskCompletionSource source,HashMap packs
      ,  TaskCompletionSource taskSource) {
    super(source);
    packSizes=packs;
    this.completer = taskSource;
    this.service = service;
  }

  @Override
  public final void execute() {
      TaskCompletionSource taskSource = this.completer;
      a_2 service = this.service;
      try {

          service.d.m.syncPacks(service.a,a_2.k(packSizes),new SyncPacksCallback(service, taskSource));
      } catch (RemoteException e) {
          // The failure is logged before the completer is failed with a wrapping RuntimeException;
          // trySetException has no effect if the completer has already completed.
          a_2.g.c(e,"syncPacks");
          taskSource.trySetException(new RuntimeException(e));
      }

  }
}
