/*
 * Holds the Test1Model questions Gson reads from the "items" JSON array.
 */
package com.quatalin.core.models.test

import com.google.gson.annotations.SerializedName

data class AllTest1Model(
    @SerializedName("items")
    val items: List<Test1Model> = ArrayList(),
)
