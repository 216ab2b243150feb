/*
 * Three banner choices; NONE is an ordinary constant like the others, not null.
 */
package com.quatalin.core.common.enums

enum class BannerAdType {
    ADAPTIVE,
    BANNER,
    NONE
}
