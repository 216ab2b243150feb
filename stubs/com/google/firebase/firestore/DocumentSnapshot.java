// Stand-in for com.google.firebase:firebase-firestore (DocumentSnapshot), which no registry
// serves. It is a copy of the document's fields taken when it was read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data == null ? null : DocumentMapper.copy(data);
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : DocumentMapper.copy(data);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : valueType.cast(DocumentMapper.decode(data, valueType));
    }
}
