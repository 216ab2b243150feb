/*
 * Sends a module-completed notice for one session and module to the binder at service.d.m. The
 * reply goes to a DoAndDoNotActivityBinding that receives the service, the completer, the session
 * id, the module name and the status given to the constructor.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.packcore.PackServiceBinder;
import app.packcore.RemoteTask;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.a_2;

public final class NotifyModuleTask extends RemoteTask  {
  public final int sessionId;
  public final String moduleName;
   public final TaskCompletionSource completer;
   /**
    * The status never enters the Bundle; it reaches only the callback.
    */
   public final int status;
  public final a_2 service;

    public NotifyModuleTask(a_2 service,  TaskCompletionSource source,
                                            int sessionId, String name,
                                            TaskCompletionSource completer,int status) {
        super(source);
        this.sessionId = sessionId;
        this.moduleName = name;

        this.completer = completer;
        this.status=status;
        this.service=service;
    }


    @Override
    public final void execute() {
        a_2 service = this.service;
        try {
            PackServiceBinder binder = service.d.m;
            String packageName = service.a;
            // Only "session_id" and "module_name" are put in the bundle sent to the binder.
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            binder.notifyModuleCompleted(packageName, bundle, a_2.h(),
                    new DoAndDoNotActivityBinding(service, this.completer,this.sessionId,this.moduleName,this.status));
        } catch (RemoteException remoteException) {
            // On RemoteException, a_2.g.c gets the exception and "notifyModuleCompleted"; the
            // completer is not touched on this path.
            a_2.g.c(remoteException, "notifyModuleCompleted");}
        }

    }
