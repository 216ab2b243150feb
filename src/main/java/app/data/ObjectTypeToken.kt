/*
 * Gson type token capturing nullable Any for untyped JSON deserialization.
 */
package app.data

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any?>()
