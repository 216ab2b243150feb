/*
 * Links an ayatId to a collectionId; id defaults to 0.
 */
package com.quatalin.core.models

data class BookMarkCollection(

    val id: Int = 0,

    val collectionId: Int,
    val ayatId: Int
)
