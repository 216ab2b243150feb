package app.data

import zb.a_2

/**
 * The Any? type argument is fixed in the superclass declaration, so it stays readable through
 * reflection.
 */
class ObjectTypeToken : a_2<Any?>()
