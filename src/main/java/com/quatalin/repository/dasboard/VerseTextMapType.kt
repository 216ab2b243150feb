package com.quatalin.repository.dasboard

import typetoken.TypeToken2

/**
 * Subclassing records Map<Int, String> as the generic supertype, which erasure would otherwise
 * drop.
 */
class VerseTextMapType : TypeToken2<Map<Int, String>>()
