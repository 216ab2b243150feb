package com.quatalin.core.models

import wb.b_2

/**
 * The property name trendData differs from the annotation string "trends".
 */
data class Trends(

    @b_2("trends")
    val trendData : List<TrendsData>
)
