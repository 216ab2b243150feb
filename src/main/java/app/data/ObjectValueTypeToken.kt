/*
 * Gson type token capturing non-null Any for untyped JSON values.
 */
package app.data

import com.google.gson.reflect.TypeToken

class ObjectValueTypeToken : TypeToken<Any>()
