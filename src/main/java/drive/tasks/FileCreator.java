package drive.tasks;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Callable;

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
      N8.a_2 metadata = new N8.a_2();
      metadata.q(Collections.singletonList("root"));
      metadata.m();
      String name = this.name;
      metadata.p(name);
      M8.a_2 service = host.service;
      M8.a_2.b_2.a_3 request = new M8.a_2.b_2.a_3(service, "POST", "files", metadata, N8.a_2.class);
      N8.a_2 created = (N8.a_2)request.e();
      // Throwing makes the task fail, so its failure listener runs instead of an upload with no
      // id.
      if (created == null) {
         throw new IOException("Null result when requesting file creation.");
      } else {
         return created.i();
      }
   }
}
