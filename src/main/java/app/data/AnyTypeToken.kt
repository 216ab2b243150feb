package app.data

import zb.a_2

/**
 * Carries the same Any? type argument as ObjectTypeToken, declared as a separate class.
 */
class AnyTypeToken : a_2<Any?>()
