package app.data

import com.google.gson.Gson

/**
 * Nests data under the path's segments: "settings/language" gives {settings={language=data}}.
 */
fun wrapInNestedMap(data: Any, path: String): Map<String, Any> =
    path.split("/").filter { it.isNotEmpty() }.foldRight(data) { key, value -> mapOf(key to value) } as Map<String, Any>

/**
 * Turns the generic map that Gson left under key back into its model class, so that fields such
 * as a Firestore Timestamp are written as their own type. Absent keys are left alone.
 */
fun restoreTimestamps(map: MutableMap<String, Any?>, key: String, modelClass: Class<*>) {
    val value = map[key] ?: return
    val gson = Gson()
    map[key] = gson.fromJson(gson.toJson(value), modelClass)
}
