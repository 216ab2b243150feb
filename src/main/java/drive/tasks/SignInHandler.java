/*
 * Receives the GoogleSignInAccount produced by a successful sign-in and passes it, with the
 * callback given at construction, to GoogleDriveManager.initDriveService; it returns Unit as a
 * Kotlin Function1 must.
 */
package drive.tasks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.quatalin.core.common.googleDrive.GoogleDriveManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignInHandler implements Function1 {
   public final GoogleDriveManager driveManager;
   public final Function0 callback;

   public SignInHandler(GoogleDriveManager driveManager, Function0 callback) {
      this.driveManager = driveManager;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object result) {
      GoogleDriveManager driveManager = this.driveManager;
      Function0 callback = this.callback;
      GoogleSignInAccount account = (GoogleSignInAccount)result;
      driveManager.initDriveService(account, callback);
      return Unit.INSTANCE;
   }
}
