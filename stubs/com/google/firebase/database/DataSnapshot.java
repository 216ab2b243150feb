// Stand-in for com.google.firebase:firebase-database (DataSnapshot), which no registry serves.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** Stored numbers are converted to the number class asked for; an absent value is null. */
    public <T> T getValue(Class<T> valueType) {
        if (value instanceof Number && valueType == Integer.class) {
            return valueType.cast(((Number) value).intValue());
        }
        if (value instanceof Number && valueType == Long.class) {
            return valueType.cast(((Number) value).longValue());
        }
        if (value instanceof Number && valueType == Double.class) {
            return valueType.cast(((Number) value).doubleValue());
        }
        try {
            return valueType.cast(value);
        } catch (ClassCastException e) {
            throw new DatabaseException("Failed to convert value of type "
                    + value.getClass().getName() + " to " + valueType.getName(), e);
        }
    }
}
