// Stand-in for com.google.firebase:firebase-storage (FileDownloadTask), which no registry serves.
// StorageReference.getFile answers with a plain Task of this snapshot.
package com.google.firebase.storage;

public final class FileDownloadTask {

    private FileDownloadTask() {
    }

    public static final class TaskSnapshot {

        TaskSnapshot() {
        }
    }
}
