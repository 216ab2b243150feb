/*
 * Gson type token reading a JSON object into a string-keyed map.
 */
package app.data

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, Any?>>()
