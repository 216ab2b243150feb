/*
 * Takes the FileList from a Drive query and writes content into the file named fileName. If a
 * listed file has that name, its ID goes straight to GoogleDriveManager.uploadFile. Otherwise a
 * FileCreator runs on the manager's DriveExecutor, and the new ID reaches uploadFile through
 * UploadStarter, with a DriveFailureListener attached for a failed creation. It returns Unit, so
 * callers get no signal about which path ran.
 */
package drive.tasks;

import listeners.FunctionSuccessListener;
import listeners.DriveFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.quatalin.core.common.googleDrive.GoogleDriveManager;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

public final class FileLookupHandler implements Function1 {
   public final GoogleDriveManager driveManager;
   public final String fileName;
   public final String content;

   public FileLookupHandler(GoogleDriveManager driveManager, String fileName, String content) {
      this.driveManager = driveManager;
      this.fileName = fileName;
      this.content = content;
   }

   // Uploads into the file with the given name, creating it first when it does not exist yet.
   @Override
   public final Object invoke(Object result) {
      List files = ((FileList)result).getFiles();
      Iterator fileIterator = files.iterator();

      File existingFile;
      // Picks the first listed file whose k() passes Intrinsics.areEqual with fileName; later files with that
      // name are ignored. An empty list leads to creation.
      while(true) {
         if (fileIterator.hasNext()) {
            Object candidate = fileIterator.next();
            // Intrinsics.areEqual is a null-safe equals on getName(); for files [a.txt id1, notes
            // id2, notes id3] and fileName notes, id2 is chosen.
            if (!Intrinsics.areEqual(((File)candidate).getName(), this.fileName)) {
               continue;
            }

            existingFile = (File)candidate;
            break;
         }

         existingFile = null;
         break;
      }

      if (existingFile != null) {
         GoogleDriveManager driveManager = this.driveManager;
         String fileId = existingFile.getId();
         driveManager.uploadFile(fileId, this.fileName, this.content);
      } else {
         DriveExecutor driveService = this.driveManager.driveService;
         // When the manager has no DriveExecutor yet, nothing is created or uploaded and no
         // listener runs.
         if (driveService != null) {
            Task createTask = Tasks.call(driveService.executor, new FileCreator(driveService, this.fileName));
            if (createTask != null) {
               UploadStarter uploadStarter = new UploadStarter(this.driveManager, this.fileName, this.content);
               // The listeners hang off the creation Task, so the upload begins only after the new
               // file's ID exists.
               createTask = createTask.addOnSuccessListener(new FunctionSuccessListener(uploadStarter));
               if (createTask != null) {
                  GoogleDriveManager driveManager = this.driveManager;
                  createTask.addOnFailureListener(new DriveFailureListener(driveManager));
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
