package drive.tasks;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileListFetcher implements Callable {
   public final DriveExecutor driveHost;

   public FileListFetcher(DriveExecutor driveHost) {
      this.driveHost = driveHost;
   }

   @Override
   public final Object call() throws IOException {
      M8.a_2 service = this.driveHost.service;
      M8.a_2.b_2.c_2 request = new M8.a_2.b_2.c_2(service, "GET", "files", null, N8.b_2.class);
      request.s();
      return (N8.b_2)request.e();
   }
}
