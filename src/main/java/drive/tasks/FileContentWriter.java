package drive.tasks;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;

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
      N8.a_2 metadata = new N8.a_2();
      String name = this.name;
      metadata.p(name);
      String staticValue = K8.s_2.a;
      Charset charset = oh.a_2.a;
      String content = this.content;
      // The length passed is the byte count, which exceeds the character count for non-ASCII text.
      byte[] bytes = content.getBytes(charset);
      F8.c_2 mediaContent = new F8.c_2("text/plain", bytes, bytes.length);
      M8.a_2.b_2 files = host.service.new b_2();
      String fileId = this.fileId;
      M8.a_2.b_2.d_2 update = files.new d_2(fileId, metadata, mediaContent);
      update.e();
      return null;
   }
}
