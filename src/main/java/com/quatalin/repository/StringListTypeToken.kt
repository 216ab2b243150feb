/*
 * Subclassing TypeToken keeps the List<String> type for Gson to use at runtime.
 */
package com.quatalin.repository

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
