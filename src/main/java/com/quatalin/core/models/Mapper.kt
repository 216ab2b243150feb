/*
 * Generic contract that turns one input of type T into a result of type R.
 */
package com.quatalin.core.models

interface Mapper<T, R> {
    fun map(input: T): R
}
