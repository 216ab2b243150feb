package com.quatalin.core.models

import com.quatalin.core.common.enums.SubMenuType

/**
 * Only secondaryContent is mutable; title and alriroName default to null.
 */
data class DashboardSubMenuModel(
    val title: Int? = null,
    val subDescription: String?,
    val primaryContent: String?,
    var secondaryContent: String?,
    val isPrimaryArabic: Boolean,
    val type: SubMenuType,
    val alriroName: Int? = null
)
