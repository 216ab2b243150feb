/*
 * Makes one remote startDownload call for a list of pack names and a map, and reports the outcome
 * through taskSource. The reply goes to a StartDownloadCallback built from the service, taskSource
 * and the service's b and c fields. If the binder call throws RemoteException, the error is logged
 * and taskSource fails with a RuntimeException that wraps it. trySetException leaves the task as
 * it is if it has already completed.
 */
package app.oblanex;

import android.os.RemoteException;

import app.packcore.RemoteTask;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.a_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Asks the remote service to start downloading the given packs.
 */
public final class StartDownloadTask extends RemoteTask {

  public final a_2 service;
  public final ArrayList packNames;
  public final HashMap packSizes;
  public final TaskCompletionSource taskSource;

  public StartDownloadTask(a_2 service,
      TaskCompletionSource source,
      ArrayList names,
      HashMap packSizes,
      TaskCompletionSource taskSource) {
    super(source);
    this.packNames=names;
    this.packSizes = packSizes;
    this.taskSource=taskSource;
    this.service =service;

  }

  @Override
  public final void execute() {
    TaskCompletionSource source = taskSource;
    a_2 service = this.service;
    ArrayList<String> names = this.packNames;
    // names passes through a_2.l and packSizes through a_2.k before the call; the untouched names
    // are used in the log message.
    ArrayList<String> packNames = a_2.l(names);
    try {
      service.d.m.startDownload(service.a, packNames,
          a_2.k(packSizes),
          new StartDownloadCallback(service, source, service.b, service.c));
    } catch (RemoteException remoteException) {
      a_2.g.c(remoteException, "startDownload(%s)", names);
      source.trySetException(new RuntimeException(remoteException));
    }
  }
}
