/*
 * Overwrites a Drive file's name and content in one update request, run as a Callable on
 * DriveExecutor's thread by saveFile.
 */
package drive.tasks;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;
import kotlin.text.Charsets;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.client.http.ByteArrayContent;

public final class FileContentWriter implements Callable {
   public final DriveExecutor driveHost;
   public final String name;
   public final String content;
   public final String fileId;

   public FileContentWriter(DriveExecutor driveHost, String name, String content, String fileId) {
      this.driveHost = driveHost;
      this.name = name;
      this.content = content;
      this.fileId = fileId;
   }

   @Override
   public final Object call() throws IOException {
      DriveExecutor host = this.driveHost;
      File metadata = new File();
      String name = this.name;
      metadata.setName(name);
      Charset charset = Charsets.UTF_8;
      String content = this.content;
      // content must not be null; it is encoded as UTF-8, so for example "héllo" becomes 6 bytes
      // because é takes two.
      byte[] bytes = content.getBytes(charset);
      ByteArrayContent mediaContent = new ByteArrayContent("text/plain", bytes, 0, bytes.length);
      Drive.Files files = host.service.files();
      String fileId = this.fileId;
      Drive.Files.Update update = files.update(fileId, metadata, mediaContent);
      // Any IOException from execute escapes call and fails the Task; on success null is returned,
      // matching the Task<Void> that saveFile hands back.
      update.execute();
      return null;
   }
}
