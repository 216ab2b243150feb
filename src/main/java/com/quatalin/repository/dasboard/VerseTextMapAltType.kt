/*
 * Gson type token for parsing JSON into a map of Int keys to string values.
 */
package com.quatalin.repository.dasboard

import com.google.gson.reflect.TypeToken

class VerseTextMapAltType : TypeToken<Map<Int, String>>()
