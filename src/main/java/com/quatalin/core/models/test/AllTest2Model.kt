package com.quatalin.core.models.test

import wb.b_2

/**
 * Same as AllTest1Model: omitting items gives an empty list, not null.
 */
data class AllTest2Model(
    @b_2("items") val items: List<Test2Model> = ArrayList(),
)
