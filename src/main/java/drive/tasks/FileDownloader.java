package drive.tasks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

public final class FileDownloader implements Callable {
   public final DriveExecutor driveHost;
   public final String fileId;

   public FileDownloader(DriveExecutor driveHost, String fileId) {
      this.driveHost = driveHost;
      this.fileId = fileId;
   }

   @Override
   public final Object call() throws IOException {
      M8.a_2 service = this.driveHost.service;
      M8.a_2.b_2 files = service.new b_2();
      String fileId = this.fileId;
      // Fetch the metadata first to get the file name, then the raw content.
      String name = ((N8.a_2)files.new b_3(fileId).e()).k();
      M8.a_2.b_2 mediaFiles = service.new b_2();
      M8.a_2.b_2.b_3 mediaRequest = mediaFiles.new b_3(fileId);
      mediaRequest.m("media", "alt");
      H1.c_2 result;

      // Both resources close on exit, even when readLine throws. The reader decodes with the
      // platform default charset.
      try (InputStream stream = mediaRequest.f().b(); BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
         StringBuilder builder = new StringBuilder();

         while(true) {
            String line = reader.readLine();
            if (line == null) {
               break;
            }

            // readLine strips line endings and none are added back, so a multi-line file comes
            // back as a single line.
            builder.append(line);
         }

         String content = builder.toString();
         result = new H1.c_2<>(name, content);
      }

      return result;
   }
}
