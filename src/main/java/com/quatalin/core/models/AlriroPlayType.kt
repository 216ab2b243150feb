/*
 * Three constants whose declaration order fixes their ordinals, from ARABIC at 0 to
 * ONLY_TRANSLATION at 2.
 */
package com.quatalin.core.models

enum class AlriroPlayType {
    ARABIC,
    ARABIC_WITH_TRANSLATION,
    ONLY_TRANSLATION
}
