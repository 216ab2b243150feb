/*
 * Lists files in the user's Drive space with one list request and returns the FileList that
 * request yields; queryFiles runs it on DriveExecutor's thread.
 */
package drive.tasks;

import java.io.IOException;
import java.util.concurrent.Callable;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

public final class FileListFetcher implements Callable {
   public final DriveExecutor driveHost;

   public FileListFetcher(DriveExecutor driveHost) {
      this.driveHost = driveHost;
   }

   @Override
   public final Object call() throws IOException {
      Drive service = this.driveHost.service;
      Drive.Files.List request = service.files().list();
      request.setSpaces("drive");
      return (FileList)request.execute();
   }
}
