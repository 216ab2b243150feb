package drive.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.google.api.services.drive.Drive;

public final class DriveExecutor {
   public final ExecutorService executor;
   public final Drive service;

   public DriveExecutor(Drive service) {
      this.service = service;
      // One thread, so Drive tasks submitted here run one at a time, in submission order.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      this.executor = executor;
   }
}
