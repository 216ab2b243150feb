// Stand-in for com.google.firebase:firebase-firestore (QuerySnapshot), which no registry serves.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {

    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
