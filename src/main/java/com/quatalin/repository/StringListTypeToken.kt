package com.quatalin.repository

import app.reflect.TypeToken2

/**
 * Subclassing keeps the List<String> element type, which erasure would drop, for JSON parsing.
 */
class StringListTypeToken : TypeToken2<List<String>>()
