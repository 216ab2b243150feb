// Stand-in for com.google.firebase:firebase-firestore (Query), which no registry serves.
// A query reads the documents written directly under its collection. Like Firestore, whereEqualTo
// keeps the documents whose field equals the value, and orderBy leaves out documents that lack the
// field and sorts the rest by it, ascending; without it the documents come in id order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Queries run at once on the in-memory documents: get returns an already completed Task and
 * ignores its Source, where Firestore reads asynchronously from cache or server.
 */
public class Query {

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<String> orderFields;
    private final Map<String, Object> equalFields;

    Query(FirebaseFirestore firestore, String collectionPath, List<String> orderFields, Map<String, Object> equalFields) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.orderFields = orderFields;
        this.equalFields = equalFields;
    }

    public Query orderBy(String field) {
        List<String> fields = new ArrayList<>(orderFields);
        fields.add(field);
        return new Query(firestore, collectionPath, fields, equalFields);
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> fields = new LinkedHashMap<>(equalFields);
        fields.put(field, value);
        return new Query(firestore, collectionPath, orderFields, fields);
    }

    public Task<QuerySnapshot> get(Source source) {
        List<DocumentSnapshot> matches = new ArrayList<>();
        String prefix = collectionPath + "/";
        synchronized (firestore.documents) {
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents.entrySet()) {
                String path = entry.getKey();
                // Field equality here is Java equals, so a stored Long 1 does not match a query
                // for 1.0, which Firestore counts as equal.
                if (!path.startsWith(prefix) || path.indexOf('/', prefix.length()) >= 0
                        || !entry.getValue().keySet().containsAll(orderFields)
                        || !entry.getValue().entrySet().containsAll(equalFields.entrySet())) {
                    continue;
                }
                matches.add(new DocumentSnapshot(path.substring(prefix.length()), entry.getValue()));
            }
        }
        matches.sort((a, b) -> {
            for (String field : orderFields) {
                int order = compareValues(a.data.get(field), b.data.get(field));
                if (order != 0) {
                    return order;
                }
            }
            return 0;
        });
        return Tasks.forResult(new QuerySnapshot(matches));
    }

    /** Firestore's order across types: null, booleans, numbers, timestamps, strings, then others. */
    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        return 5;
    }
}
