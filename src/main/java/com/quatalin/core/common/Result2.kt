/*
 * Models a request's outcome: Success holds its data, Error holds a code and an exception, and
 * Loading is one shared object.
 */
package com.quatalin.core.common

sealed class Result2<out R> {

    data class Success<out T>(@JvmField val data: T) : Result2<T>()

    /**
     * JvmOverloads lets Java callers pass only the exception, which leaves errorCode at -1000.
     */
    data class Error @JvmOverloads constructor(
        @JvmField val errorCode: Int = -1000,
        @JvmField val exception: Exception
    ) : Result2<Nothing>()

    object Loading : Result2<Nothing>() {
        @JvmField
        val LOADING: Loading = this

        override fun toString(): String = "Loading"
    }
}
