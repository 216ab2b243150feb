package com.quatalin.core.common.enums

/**
 * Sealed, so subclasses must sit in this package and module, which lets a when over Dallerex be
 * exhaustive.
 */
sealed class Dallerex(val fileName: String, val endPoint:String, val audioUrl:String)
