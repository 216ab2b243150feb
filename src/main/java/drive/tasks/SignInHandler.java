package drive.tasks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.quatalin.core.common.googleDrive.GoogleDriveManager;

public final class SignInHandler implements Jf.l_2 {
   public final GoogleDriveManager driveManager;
   public final Jf.a_2 callback;

   public SignInHandler(GoogleDriveManager driveManager, Jf.a_2 callback) {
      this.driveManager = driveManager;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object result) {
      GoogleDriveManager driveManager = this.driveManager;
      Jf.a_2 callback = this.callback;
      GoogleSignInAccount account = (GoogleSignInAccount)result;
      driveManager.initDriveService(account, callback);
      return wf.g_2.a;
   }
}
