/*
 * Reads a Drive file as a (name, text) pair using two requests on the same ID: one for metadata to
 * get the name, then one with alt=media for the raw bytes.
 */
package drive.tasks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;
import androidx.core.util.Pair;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

public final class FileDownloader implements Callable {
   public final DriveExecutor driveHost;
   public final String fileId;

   public FileDownloader(DriveExecutor driveHost, String fileId) {
      this.driveHost = driveHost;
      this.fileId = fileId;
   }

   @Override
   public final Object call() throws IOException {
      Drive service = this.driveHost.service;
      Drive.Files files = service.files();
      String fileId = this.fileId;
      // Fetch the metadata first to get the file name, then the raw content.
      String name = ((File)files.get(fileId).execute()).getName();
      Drive.Files mediaFiles = service.files();
      Drive.Files.Get mediaRequest = mediaFiles.get(fileId);
      mediaRequest.set("alt", "media");
      Pair result;

      // try-with-resources closes the reader and then the stream even if reading throws; the
      // InputStreamReader uses the platform default charset.
      try (InputStream stream = mediaRequest.executeMediaAsInputStream(); BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
         StringBuilder builder = new StringBuilder();

         while(true) {
            String line = reader.readLine();
            if (line == null) {
               break;
            }

            // readLine drops line terminators and nothing is appended in their place, so content
            // "a\nb\n" comes back as "ab".
            builder.append(line);
         }

         String content = builder.toString();
         result = new Pair<>(name, content);
      }

      return result;
   }
}
