/*
 * Makes one remote cancelDownloads call for a stored list of pack names when the task executes.
 * The reply is handed to a CancelDownloadsCallback that is given the same service and the
 * completer.
 */
package app.oblanex;

import android.os.RemoteException;

import app.packcore.RemoteTask;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the remote service to cancel the downloads of the given packs.
 */
public final class CancelDownloadsTask extends RemoteTask {

  public final List packNames;
  public final TaskCompletionSource completer;
  public final a_2 service;

  public CancelDownloadsTask(a_2 service,
      TaskCompletionSource source, List names,
      TaskCompletionSource completer) {
    // The source goes to RemoteTask, while the completer is kept here only for the callback.
    super(source);
    this.packNames=names;
    this.completer=completer;
    this.service=service;

  }

  @Override
  public final void execute() {
      a_2 service=this.service;
      List<String> names = this.packNames;
      // The stored list goes through a_2.l to obtain the ArrayList the binder call takes; the
      // untouched list is kept for the log message.
      ArrayList<String> packNames = a_2.l(names);
      try {
        service.d.m.cancelDownloads(service.a,packNames, a_2.h(), new CancelDownloadsCallback(service, completer));
      } catch (RemoteException remoteException) {
        // A RemoteException goes to a_2.g.c with the format "cancelDownloads(%s)" and the original
        // names.
        a_2.g.c(remoteException, "cancelDownloads(%s)", names);}
      }

}
