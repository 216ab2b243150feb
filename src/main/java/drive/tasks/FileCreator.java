/*
 * Creates an empty plain-text file in the Drive root with the given name and returns its new ID,
 * which FileLookupHandler passes on to UploadStarter to fill with content.
 */
package drive.tasks;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Callable;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

public final class FileCreator implements Callable {
   public final DriveExecutor driveHost;
   public final String name;

   public FileCreator(DriveExecutor driveHost, String name) {
      this.driveHost = driveHost;
      this.name = name;
   }

   @Override
   public final Object call() throws IOException {
      DriveExecutor host = this.driveHost;
      File metadata = new File();
      metadata.setParents(Collections.singletonList("root"));
      metadata.setMimeType("text/plain");
      String name = this.name;
      metadata.setName(name);
      Drive service = host.service;
      Drive.Files.Create request = service.files().create(metadata);
      File created = (File)request.execute();
      // A null result becomes an IOException so the Task fails and its failure listener runs,
      // instead of the success listener receiving null.
      if (created == null) {
         throw new IOException("Null result when requesting file creation.");
      } else {
         return created.getId();
      }
   }
}
