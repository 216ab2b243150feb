// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// Reads Gson JSON trees; a missing or JSON-null member reads as null (0 for a number).
package com.avialdo.android.utilities;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class JsonUtility {

    private JsonUtility() {
    }

    public static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }

    private static JsonElement member(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject == null ? null : jsonObject.get(key);
        return element == null || element.isJsonNull() ? null : element;
    }

    public static String getString(JsonObject jsonObject, String key) {
        JsonElement element = member(jsonObject, key);
        return element == null ? null : element.getAsString();
    }

    public static double getDouble(JsonObject jsonObject, String key) {
        JsonElement element = member(jsonObject, key);
        return element == null ? 0 : element.getAsDouble();
    }

    public static JsonObject getJsonObject(JsonObject jsonObject, String key) {
        JsonElement element = member(jsonObject, key);
        return element == null ? null : element.getAsJsonObject();
    }

    public static JsonObject getJsonObject(JsonArray jsonArray, int index) {
        JsonElement element = jsonArray.get(index);
        return element.isJsonNull() ? null : element.getAsJsonObject();
    }

    public static JsonArray getJsonArray(JsonObject jsonObject, String key) {
        JsonElement element = member(jsonObject, key);
        return element == null ? null : element.getAsJsonArray();
    }
}
