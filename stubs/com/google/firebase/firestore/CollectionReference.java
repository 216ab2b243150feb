// Stand-in for com.google.firebase:firebase-firestore (CollectionReference), which no registry
// serves.
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.emptyList(), Collections.emptyMap());
    }

    /**
     * Unlike Firestore, which rejects paths with an odd segment count, the path is joined
     * unchecked.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }
}
