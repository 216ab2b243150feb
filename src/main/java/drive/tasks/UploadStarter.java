/*
 * Runs as the success step after FileCreator: it receives the new file's ID as a String and hands
 * it, with the name and content captured at construction, to GoogleDriveManager.uploadFile.
 */
package drive.tasks;

import android.util.Log;

import com.quatalin.core.common.googleDrive.GoogleDriveManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadStarter implements Function1 {
   public final GoogleDriveManager driveManager;
   public final String fileName;
   public final String content;

   public UploadStarter(GoogleDriveManager driveManager, String fileName, String content) {
      this.driveManager = driveManager;
      this.fileName = fileName;
      this.content = content;
   }

   @Override
   public final Object invoke(Object fileId) {
      this.driveManager.uploadFile((String)fileId, this.fileName, this.content);
      // Logged at error level once uploadFile has returned.
      Log.e("GoogleDriveManager", "File started uploading");
      return Unit.INSTANCE;
   }
}
