// Part of the stand-in for com.google.firebase:firebase-firestore, which no registry serves.
// Turns what the app writes into stored values (numbers as Long or Double, dates as Timestamp,
// objects as maps of their fields) and stored maps back into objects of the app's classes.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentMapper {

    private DocumentMapper() {
    }

    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof FieldValue
                || value instanceof byte[]) {
            return value;
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // Firestore rejects Character values, and it stores an enum by its name. Here a character
        // becomes a one-letter string, and an enum becomes its toString() text.
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), encode(entry.getValue()));
            }
            return map;
        }
        List<Object> list = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                list.add(encode(element));
            }
            return list;
        }
        // Firestore refuses to serialize arrays and asks for Lists instead. Here any array other
        // than byte[] becomes a list of its encoded elements.
        if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(encode(Array.get(value, i)));
            }
            return list;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        try {
            for (Field field : fieldsOf(value.getClass())) {
                fields.put(field.getName(), encode(field.get(value)));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Could not serialize " + value.getClass().getName(), e);
        }
        return fields;
    }

    /** A deep copy of stored values, so that a snapshot does not change with later writes. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                map.put(entry.getKey(), copy(entry.getValue()));
            }
            return (T) map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object element : (List<Object>) value) {
                list.add(copy(element));
            }
            return (T) list;
        }
        return value;
    }

    static Object decode(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Type[] arguments = parameterized.getActualTypeArguments();
            if (value instanceof List && List.class.isAssignableFrom((Class<?>) parameterized.getRawType())) {
                List<Object> list = new ArrayList<>();
                for (Object element : (List<?>) value) {
                    list.add(decode(element, arguments[0]));
                }
                return list;
            }
            if (value instanceof Map && Map.class.isAssignableFrom((Class<?>) parameterized.getRawType())) {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    map.put(String.valueOf(entry.getKey()), decode(entry.getValue(), arguments[1]));
                }
                return map;
            }
            type = parameterized.getRawType();
        }
        if (!(type instanceof Class)) {
            return value;
        }
        Class<?> target = (Class<?>) type;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (target == int.class || target == Integer.class) return number.intValue();
            if (target == long.class || target == Long.class) return number.longValue();
            if (target == double.class || target == Double.class) return number.doubleValue();
            if (target == float.class || target == Float.class) return number.floatValue();
            if (target == short.class || target == Short.class) return number.shortValue();
        }
        if (value instanceof Timestamp && target == Date.class) {
            return ((Timestamp) value).toDate();
        }
        if (value instanceof String && target.isEnum()) {
            for (Object constant : target.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value)) {
                    return constant;
                }
            }
        }
        if (value instanceof Map && !target.isAssignableFrom(Map.class)) {
            return toObject((Map<?, ?>) value, target);
        }
        return value;
    }

    private static Object toObject(Map<?, ?> data, Class<?> target) {
        try {
            Constructor<?> constructor = target.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object object = constructor.newInstance();
            for (Field field : fieldsOf(target)) {
                Object value = decode(data.get(field.getName()), field.getGenericType());
                if (value != null || !field.getType().isPrimitive() && data.containsKey(field.getName())) {
                    field.set(object, value);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + target.getName()
                    + " does not define a no-argument constructor or a field could not be set", e);
        }
    }

    private static List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
