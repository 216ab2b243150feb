// Stand-in for com.google.firebase:firebase-storage (StorageReference), which no registry serves.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * getFile copies the file at once and returns a finished plain Task, not Firebase's running
 * FileDownloadTask.
 */
public class StorageReference {

    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(new File(file, pathString));
    }

    /** Copies the stored object's bytes into destinationFile; fails when there is no object. */
    public Task<FileDownloadTask.TaskSnapshot> getFile(File destinationFile) {
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + file));
        }
        try {
            Files.copy(file.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new FileDownloadTask.TaskSnapshot());
    }
}
