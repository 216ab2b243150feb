/*
 * Sends one notice to the binder held at service.d.m, carrying a session id, module name, slice id
 * and chunk number. The reply is routed to a NotifyChunkCallback that is given the service and the
 * completer.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.packcore.PackServiceBinder;
import app.packcore.RemoteTask;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.a_2;

/**
 * Tells the remote service that a chunk of a slice was transferred.
 */
public final class NotifyChunkTask extends RemoteTask {

  public final int sessionId;
  public final String moduleName;
  public final String sliceId;
  public final int chunkNumber;
  public final TaskCompletionSource completer;
  public final a_2 service;
  public NotifyChunkTask(a_2 service , TaskCompletionSource source , int sessionId ,
      String name , String sliceId , int chunkNumber , TaskCompletionSource completer) {
    super(source);
    this.sessionId=sessionId;
    this.moduleName=name;
    this.sliceId=sliceId;
    this.chunkNumber=chunkNumber;
    this.completer=completer;
    this.service=service;
  }

  @Override
  public final void execute() {
    a_2 service = this.service;

    try {
      PackServiceBinder binder = service.d.m;
      String packageName = service.a;
      // The four values reach the binder only inside this Bundle, under the keys "session_id",
      // "module_name", "slice_id" and "chunk_number", so renaming a key changes what the remote
      // side receives.
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", this.sessionId);
      bundle.putString("module_name", this.moduleName);
      bundle.putString("slice_id", this.sliceId);
      bundle.putInt("chunk_number", this.chunkNumber);
      // service.a goes first, then the bundle, then the value of a_2.h(), then the callback.
      binder.notifyChunkTransferred(packageName, bundle, a_2.h(),
          new NotifyChunkCallback(service ,this.completer));
    } catch (RemoteException remoteException) {
      // On RemoteException, a_2.g.c is called with the exception and "notifyChunkTransferred"; the
      // completer is not touched on this path.
      a_2.g.c(remoteException, "notifyChunkTransferred");}
    }

}
