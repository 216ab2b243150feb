package com.quatalin.repository.dasboard

import typetoken.TypeToken2

/**
 * Same type argument as VerseTextMapType, kept in its own class.
 */
class VerseTextMapAltType : TypeToken2<Map<Int, String>>()
