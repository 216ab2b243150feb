package com.quatalin.core.models.test

import wb.b_2

/**
 * Items default to an empty list, so an instance built without them holds an empty list, never
 * null.
 */
data class AllTest1Model(
    @b_2("items")
    val items: List<Test1Model> = ArrayList(),
)
