/*
 * Holds the Test2Model questions Gson reads from the "items" JSON array.
 */
package com.quatalin.core.models.test

import com.google.gson.annotations.SerializedName

data class AllTest2Model(
    @SerializedName("items") val items: List<Test2Model> = ArrayList(),
)
