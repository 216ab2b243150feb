package com.quatalin.repository.dasboard

import com.quatalin.core.common.enums.Language
import typetoken.TypeToken2

/**
 * Subclassing records Map<Language, Map<Int, String>> as the generic supertype, which erasure
 * would otherwise drop.
 */
class LanguageTranslationMapType : TypeToken2<Map<Language, Map<Int, String>>>()
