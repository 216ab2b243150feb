package drive.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DriveExecutor {
   public final ExecutorService executor;
   public final M8.a_2 service;

   public DriveExecutor(M8.a_2 service) {
      this.service = service;
      // One thread, so Drive tasks submitted here run one at a time, in submission order.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      this.executor = executor;
   }
}
