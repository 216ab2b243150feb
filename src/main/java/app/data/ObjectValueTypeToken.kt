package app.data

import zb.a_2

/**
 * Same shape as ObjectTypeToken, but the type argument is the non-null Any.
 */
class ObjectValueTypeToken : a_2<Any>()
