/*
 * Reports status 4 for one module of one session to an AssetPackService when run.
 */
package app.oblanex;

import com.google.android.play.core.common.LocalTestingException;

public final class ModuleCompletionRunnable implements Runnable {
  public final AssetPackService service;
  public final int sessionId;
  public final String moduleName;

  public ModuleCompletionRunnable(AssetPackService service, int sessionId, String moduleName) {
    super();
    this.service = service;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
  }

  @Override
  public final void run() {
    AssetPackService service = this.service;
    int sessionId = this.sessionId;
    String moduleName = this.moduleName;
    // LocalTestingException is caught so that run() ends normally; the failure goes to
    // AssetPackService.logger.e with the message "notifyModuleCompleted failed".
    try {
      service.notifyStatus(sessionId, 4, moduleName);
    } catch (LocalTestingException e) {
      Object[] args = new Object[]{e};
      AssetPackService.logger.e("notifyModuleCompleted failed", args);
    }
  }
}
