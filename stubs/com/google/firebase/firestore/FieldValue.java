// Stand-in for com.google.firebase:firebase-firestore (FieldValue), which no registry serves.
// Each value is applied to the field's current value when the write reaches the store.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {

    abstract Object applyTo(Object current);

    public static FieldValue increment(long delta) {
        return new FieldValue() {
            @Override
            Object applyTo(Object current) {
                if (current instanceof Double) {
                    return (Double) current + delta;
                }
                // A long sum wraps around on overflow here, whereas Firestore caps an integer
                // increment at the long limits.
                return current instanceof Long ? (Long) current + delta : delta;
            }
        };
    }

    public static FieldValue arrayUnion(Object... elements) {
        List<?> added = (List<?>) DocumentMapper.encode(Arrays.asList(elements));
        return new FieldValue() {
            @Override
            Object applyTo(Object current) {
                List<Object> list = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                for (Object element : added) {
                    if (!list.contains(element)) {
                        list.add(element);
                    }
                }
                return list;
            }
        };
    }

    public static FieldValue arrayRemove(Object... elements) {
        List<?> removed = (List<?>) DocumentMapper.encode(Arrays.asList(elements));
        return new FieldValue() {
            @Override
            Object applyTo(Object current) {
                List<Object> list = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                list.removeAll(removed);
                return list;
            }
        };
    }
}
