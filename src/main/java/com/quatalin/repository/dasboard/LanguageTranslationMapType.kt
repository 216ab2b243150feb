/*
 * Gson type token for parsing JSON into a map from Language to maps of Int keys to strings.
 */
package com.quatalin.repository.dasboard

import com.quatalin.core.common.enums.Language
import com.google.gson.reflect.TypeToken

class LanguageTranslationMapType : TypeToken<Map<Language, Map<Int, String>>>()
