/*
 * Gson type token for deserializing JSON into a nullable Any.
 */
package app.data

import com.google.gson.reflect.TypeToken

class AnyTypeToken : TypeToken<Any?>()
