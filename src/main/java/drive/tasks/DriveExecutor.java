/*
 * Wraps a Drive client and runs each Drive call as a Callable on one dedicated thread, handing
 * back a Play services Task that completes with the call's result or fails with what it throws.
 */
package drive.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import androidx.core.util.Pair;

public final class DriveExecutor {
   public final ExecutorService executor;
   public final Drive service;

   public DriveExecutor(Drive service) {
      this.service = service;
      // With a single thread, submitted calls run one at a time in submission order, so two
      // saveFile calls on the same file execute in the order they were made; FileLookupHandler
      // submits to this executor directly as well.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      this.executor = executor;
   }

   // The Drive calls, each run on the single Drive thread by its task class.
   public final Task<FileList> queryFiles() {
      return Tasks.call(this.executor, new FileListFetcher(this));
   }

   public final Task<Void> saveFile(String fileId, String name, String content) {
      return Tasks.call(this.executor, new FileContentWriter(this, name, content, fileId));
   }

   public final Task<Pair<String, String>> readFile(String fileId) {
      return Tasks.call(this.executor, new FileDownloader(this, fileId));
   }
}
