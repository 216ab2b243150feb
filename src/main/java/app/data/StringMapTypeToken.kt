package app.data

import zb.a_2

/**
 * Keeps Map<String, Any?> as the superclass type argument, with string keys and nullable values.
 */
class StringMapTypeToken : a_2<Map<String, Any?>>()
