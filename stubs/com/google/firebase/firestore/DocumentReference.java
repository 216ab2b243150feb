// Stand-in for com.google.firebase:firebase-firestore (DocumentReference), which no registry
// serves. Writes go to the in-memory store at once, and their tasks complete at once.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SetOptions and Source arguments are ignored: set always merges nested maps as
 * SetOptions.merge() does, and get always reads the in-memory store. update takes each key as a
 * top-level field name, whereas Firestore reads dots in a key as a path to a nested field.
 */
public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Merges the fields of data (a map or an object) into the document, creating it if absent. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data, SetOptions options) {
        Map<String, Object> fields = (Map<String, Object>) DocumentMapper.encode(data);
        synchronized (firestore.documents) {
            Map<String, Object> document = firestore.documents.get(path);
            if (document == null) {
                document = new LinkedHashMap<>();
                firestore.documents.put(path, document);
            }
            write(document, fields, true);
        }
        return Tasks.forResult(null);
    }

    /** Replaces the named fields; fails, as Firestore does, when the document does not exist. */
    @SuppressWarnings("unchecked")
    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> fields = (Map<String, Object>) DocumentMapper.encode(data);
        synchronized (firestore.documents) {
            Map<String, Object> document = firestore.documents.get(path);
            if (document == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            write(document, fields, false);
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get(Source source) {
        String id = path.substring(path.lastIndexOf('/') + 1);
        synchronized (firestore.documents) {
            return Tasks.forResult(new DocumentSnapshot(id, firestore.documents.get(path)));
        }
    }

    @SuppressWarnings("unchecked")
    private static void write(Map<String, Object> target, Map<String, Object> fields, boolean merge) {
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            Object current = target.get(field.getKey());
            if (value instanceof FieldValue) {
                target.put(field.getKey(), ((FieldValue) value).applyTo(current));
            } else if (merge && value instanceof Map && current instanceof Map) {
                write((Map<String, Object>) current, (Map<String, Object>) value, true);
            } else {
                target.put(field.getKey(), value);
            }
        }
    }
}
